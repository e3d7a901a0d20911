/*
 * Routes a click by the kind fixed at construction. Kind 0 is a two-step BlockHelp control: the
 * first tap arms it and shows its price, and a tap while armed asks CoinsHost to spend that price.
 * Every other kind passes the HistoryEntry to the Function1 callback.
 */
package app.game;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import coins.CoinsHost;

import thiago.translationhunt.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.history.HistoryEntry;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Decides both the branch and how first and second are cast, so the pair passed in must match
     * the kind or onClick throws ClassCastException.
     */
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
        // Kind 0 casts first to BlockHelp and second to GameSession; every other kind treats first as
        // Function1 and second as a HistoryEntry.
        switch (this.kind) {
            case 0:
                BlockHelp blockControl = (BlockHelp) this.first;
                GameSession host = (GameSession) this.second;
                boolean active = blockControl.armed;
                final ImageButton imageButton = blockControl.button;
                if (active) {
                    CoinsHost coinsHost = host.coinsHost;
                    // The price is the preço_bloqueia string parsed as an integer, so that
                    // resource must hold only digits or parseInt throws. spend gets a GameAction
                    // of kind 9 wrapping the control.
                    String string = imageButton.getContext().getString(R.string.preço_bloqueia);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CoinsHost.spend(coinsHost, Integer.parseInt(string), new GameAction(9, blockControl));
                    break;
                } else {
                    // Only arms the control. Setting armed sends the next tap to the spending
                    // branch.
                    imageButton.setActivated(true);
                    TextView textView = blockControl.priceLabel;
                    textView.setText(R.string.preço_bloqueia);
                    imageButton.setImageResource(R.drawable.block_24px);
                    blockControl.armed = true;
                    break;
                }
            default:
                Function1 onToggle = (Function1) this.first;
                HistoryEntry historyEntry = (HistoryEntry) this.second;
                onToggle.invoke(historyEntry);
                return;
        }
    }
}
