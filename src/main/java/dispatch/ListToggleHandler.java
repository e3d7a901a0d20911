/*
 * The list's visibility is the only state, and it is read on every click, so the header and the
 * arrow never disagree.
 */
package dispatch;

import android.view.View;

import app.history.HistoryViewHolder;

/**
 * Click listener of a history row's words header (kind 6, the only kind built): shows or hides the
 * row's list of found words and turns the arrow to point at it.
 */
public final class ListToggleHandler implements View.OnClickListener {
    public final Object target;

    public ListToggleHandler(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be a HistoryViewHolder; any other object throws ClassCastException on
        // the first click.
        HistoryViewHolder holder = (HistoryViewHolder) this.target;
        // Any state other than VISIBLE, INVISIBLE included, counts as hidden, so that click shows
        // the list.
        boolean show = holder.wordsLayout.getVisibility() != View.VISIBLE;
        holder.wordsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        holder.arrowIcon.setRotation(show ? 180.0f : 0.0f);
    }
}
