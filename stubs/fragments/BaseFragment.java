package fragments;

import android.os.Bundle;

// Stand-in for the fragment library's internal fragment state: savedState is the state waiting
// to be restored into the child manager's host.
public class BaseFragment {
    public final ChildManager childManager = new ChildManager();

    public Bundle savedState;

    public static final class ChildManager {
        public final Host host = new Host();
    }

    public static final class Host {
        public final Bundle state = new Bundle();

        public void restoreState(Bundle bundle) {
            if (bundle != null) {
                state.putAll(bundle);
            }
        }
    }
}
