/*
 * Holds the congrats screen's views from activity_congrats: the coordinator root, the header
 * background image, the collapsing toolbar, and three floating buttons for home, restart and the
 * rewarded ad. The fields keep the layout's underscore ids as names, while the constructor takes
 * them in camel case in the same order.
 */
package databinding;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the congrats screen (layout activity_congrats), found once by CongratsActivity.
 */
public final class ActivityCongratsBinding {
    public final CoordinatorLayout rootView;
    public final ImageView background_image;
    public final FloatingActionButton fab_home;
    public final FloatingActionButton fab_restart;
    public final FloatingActionButton fab_rewarded;
    public final CollapsingToolbarLayout toolbar_layout;

    public ActivityCongratsBinding(CoordinatorLayout rootView, ImageView backgroundImage, FloatingActionButton fabHome,
            FloatingActionButton fabRestart, FloatingActionButton fabRewarded, CollapsingToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.background_image = backgroundImage;
        this.fab_home = fabHome;
        this.fab_restart = fabRestart;
        this.fab_rewarded = fabRewarded;
        this.toolbar_layout = toolbarLayout;
    }
}
