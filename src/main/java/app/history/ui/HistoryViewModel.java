/*
 * Holds the history screen's state as LiveData and starts one background task when it is
 * constructed. Each public read-only field is the same object as its mutable counterpart, so
 * matches, loading and error are each reachable under two names. The task runs in
 * `viewModelScope`, so it begins at creation and is cancelled when the view model is cleared.
 */
package app.history.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.history.HistoryEntry;

import ba.CongratsSource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.core.CoroutineTask;

public final class HistoryViewModel extends ViewModel {
    public final CongratsSource dao;
    public final MutableLiveData<List<HistoryEntry>> mutableMatches;
    public final MutableLiveData<List<HistoryEntry>> matches;
    public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<String> mutableError = new MutableLiveData<>();
    public final MutableLiveData<String> error;

    public HistoryViewModel(CongratsSource partidaDao) {
        Intrinsics.checkNotNullParameter(partidaDao, "partidaDao");
        this.dao = partidaDao;
        MutableLiveData<List<HistoryEntry>> mutableLiveData = new MutableLiveData<>();
        this.mutableMatches = mutableLiveData;
        this.matches = mutableLiveData;
        this.loading = this.mutableLoading;
        this.error = this.mutableError;
        // The task is launched last, after every LiveData field is assigned, because with
        // `CoroutineStart.DEFAULT` it can be dispatched at once and read them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CoroutineTask(this, 3));
    }
}
