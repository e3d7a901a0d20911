package viewmodels;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

// Stand-in for the lifecycle library's view model built with a SavedStateHandle.
public final class ViewModelHandle extends ViewModel {
    public ViewModelHandle(SavedStateHandle handle) {
    }
}
