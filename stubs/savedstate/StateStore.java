package savedstate;

import androidx.lifecycle.ViewModel;

// Stand-in for the saved-state library's store of registered state holders.
public final class StateStore {
    private StateStore() {
    }

    // the view model that keeps the saved-state handles of one owner
    public static final class Holder extends ViewModel {
    }
}
