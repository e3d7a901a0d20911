package screens;

import android.view.View;

// Stand-in for the fragment library's special-effects operation: owner's root view and the state
// (see effects.StringFormatter) it is to end in.
public final class ViewItem {
    public final Owner owner;

    public final int state;

    public ViewItem(Owner owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    public static final class Owner {
        public final View rootView;

        public Owner(View rootView) {
            this.rootView = rootView;
        }
    }
}
