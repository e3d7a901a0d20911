package effects;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

// Stand-in for the fragment library's special-effects state: apply(view, state) puts the view in
// that state (0 removed from its parent, 1 visible, 2 gone, 3 invisible).
public final class StringFormatter {
    private StringFormatter() {
    }

    public static void apply(View view, int state) {
        switch (state) {
            case 0: {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                return;
            }
            case 1:
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }
}
