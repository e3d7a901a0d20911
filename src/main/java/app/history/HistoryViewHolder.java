/*
 * Holds the views of one match row in the history list and fills the parts of it that the adapter
 * also refreshes on their own. The constructor looks up thirteen views from the item layout once,
 * so later binds reuse them. highlightHelpIcons tints the help icons from the entry's flags, and
 * showWords rebuilds the list of found words. Both methods reset their views before filling them,
 * because one holder is reused for different entries.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import thiago.translationhunt.R;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView subjectText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView languageText;
    public final TextView errorsText;
    /**
     * The four help icons, tinted by highlightHelpIcons from the entry's helpsUsed flags in index
     * order.
     */
    public final ImageView helpIcon0;
    public final ImageView helpIcon1;
    public final ImageView helpIcon2;
    public final ImageView helpIcon3;
    /**
     * Container for found words; showWords fills it, and the adapter hides it on each full bind.
     */
    public final LinearLayout wordsLayout;
    /**
     * Tap target that the adapter gives a ListToggleHandler on each full bind.
     */
    public final LinearLayout hideListLayout;
    public final ImageView arrowIcon;
    public final ImageView deleteIcon;

    /**
     * Each lookup is checked for null, so inflating a layout that lacks one of these ids makes
     * construction throw rather than leave a null field.
     */
    public HistoryViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_assunto);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.subjectText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.dateText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_time);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.timeText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_idioma);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.languageText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_erros);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.errorsText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.iv_0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.helpIcon0 = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.iv_1);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.helpIcon1 = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.iv_2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.helpIcon2 = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.iv_3);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.helpIcon3 = (ImageView) findViewById9;
        View findViewById10 = view.findViewById(R.id.ll_words);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.wordsLayout = (LinearLayout) findViewById10;
        View findViewById11 = view.findViewById(R.id.ll_esconde_lista);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.hideListLayout = (LinearLayout) findViewById11;
        View findViewById12 = view.findViewById(R.id.iv_seta);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.arrowIcon = (ImageView) findViewById12;
        View findViewById13 = view.findViewById(R.id.iv_delete);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.deleteIcon = (ImageView) findViewById13;
    }

    /**
     * Clearing all four filters first matters because a recycled holder may still show a previous
     * entry's tints. An icon is tinted with the secondary color only when its index exists in
     * helpsUsed and is true: {true, false} tints icon 0 and leaves icons 1 to 3 plain, and flags
     * past index 3 are ignored.
     */
    public final void highlightHelpIcons(HistoryEntry historyEntry) {
        this.helpIcon0.clearColorFilter();
        this.helpIcon1.clearColorFilter();
        this.helpIcon2.clearColorFilter();
        this.helpIcon3.clearColorFilter();
        if (historyEntry.helpsUsed.length > 0 && historyEntry.helpsUsed[0]) {
            this.helpIcon0.setColorFilter(this.itemView.getContext().getColor(R.color.secondary));
        }
        if (historyEntry.helpsUsed.length > 1 && historyEntry.helpsUsed[1]) {
            this.helpIcon1.setColorFilter(this.itemView.getContext().getColor(R.color.secondary));
        }
        if (historyEntry.helpsUsed.length > 2 && historyEntry.helpsUsed[2]) {
            this.helpIcon2.setColorFilter(this.itemView.getContext().getColor(R.color.secondary));
        }
        if (historyEntry.helpsUsed.length > 3 && historyEntry.helpsUsed[3]) {
            this.helpIcon3.setColorFilter(this.itemView.getContext().getColor(R.color.secondary));
        }
    }

    public final void showWords(HistoryEntry historyEntry) {
        // Removing old children first keeps words from piling up when the row is rebound or
        // refreshed with WORDS_CHANGED.
        this.wordsLayout.removeAllViews();
        ArrayList foundWords = historyEntry.foundWords;
        // A null foundWords list makes this check throw; an empty list leaves the container empty.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(foundWords, "foundWords");
        int size = foundWords.size();
        for (int i = 0; i < size; i++) {
            String str = (String) foundWords.get(i);
            // Each word gets its own TextView at 14 sp in black, with 8 px horizontal and 4 px
            // vertical padding, added in list order.
            TextView textView = new TextView(this.itemView.getContext());
            textView.setText(str);
            textView.setTextSize(14.0f);
            textView.setTextColor(this.itemView.getContext().getColor(R.color.black));
            textView.setPadding(8, 4, 8, 4);
            this.wordsLayout.addView(textView);
        }
    }
}
