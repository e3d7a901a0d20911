/*
 * ViewModelProvider calls create with the class it was asked for. Any class HistoryViewModel
 * cannot stand in for throws IllegalArgumentException naming it.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.history.ui.HistoryViewModel;

import ba.CongratsSource;

/**
 * Builds the history screen's HistoryViewModel over dao, which must be set before the provider
 * asks for the model.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public CongratsSource dao;

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype, so a request for ViewModel itself returns a
        // HistoryViewModel.
        if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            // A null dao is passed on as it is.
            return (T) new HistoryViewModel(dao);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
