package app.game;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.s0_2;

import com.google.android.gms.internal.ads.tb;

import coins.CoinsHost;

import m3.k_2;

import thiago.translationhunt.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.history.HistoryEntry;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 casts first to tb and second to k_2; every other kind treats first as Function1 and
        // second as a HistoryEntry.
        switch (this.kind) {
            case 0:
                tb blockControl = (tb) this.first;
                k_2 host = (k_2) this.second;
                boolean active = blockControl.p;
                final ImageButton imageButton = (ImageButton) blockControl.q;
                if (active) {
                    CoinsHost coinsHost = (CoinsHost) host.t;
                    String string = imageButton.getContext().getString(R.string.preço_bloqueia);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The price is read from the preço_bloqueia string, so that resource must
                    // parse as an int or parseInt throws NumberFormatException.
                    CoinsHost.m(coinsHost, Integer.parseInt(string), new s0_2(9, blockControl));
                    break;
                } else {
                    imageButton.setActivated(true);
                    TextView textView = (TextView) blockControl.r;
                    textView.setText("300");
                    imageButton.setImageResource(R.drawable.block_24px);
                    // Set last, so the next tap on this button takes the paid branch above.
                    blockControl.p = true;
                    break;
                }
            default:
                Function1 onToggle = (Function1) this.first;
                Object entry = this.second;
                HistoryEntry historyEntry = (HistoryEntry) entry;
                onToggle.invoke(historyEntry);
                return;
        }
    }
}
