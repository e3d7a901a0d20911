package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

// Stand-in for the view-binding helper as the result screen names it: findChildViewById hands on to
// androidx.viewbinding.ViewBindings, which looks for the id in each child of the root.
public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
