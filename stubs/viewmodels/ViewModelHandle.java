package viewmodels;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

// Stand-in for the lifecycle library's view model that keeps a SavedStateHandle.
public final class ViewModelHandle extends ViewModel {
    public final SavedStateHandle handle;

    public ViewModelHandle(SavedStateHandle handle) {
        this.handle = handle;
    }
}
