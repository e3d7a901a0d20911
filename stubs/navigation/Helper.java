package navigation;

import androidx.lifecycle.ViewModel;

// Stand-in for the navigation library's view model that keeps the back stack's view model stores.
public final class Helper extends ViewModel {
}
