/*
 * Holds the history screen's views after they are found once, so the fragment can reach the empty
 * state, progress bar and list without looking them up again. getRoot returns the view the
 * fragment shows.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_history: the root, the empty state shown when there are no matches, the
 * progress bar shown while loading, and the list of matches.
 */
public final class HistoryFragmentBinding {
    public final ConstraintLayout root;
    public final LinearLayout emptyState;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public HistoryFragmentBinding(ConstraintLayout root, LinearLayout emptyState, ProgressBar progressBar,
            RecyclerView recyclerView) {
        this.root = root;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
