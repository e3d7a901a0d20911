/*
 * One instance is attached to each spinner. Positions come from the spinner's own copy of the
 * list, so each one is checked against the list now held in HomeViewModel before it is used, and
 * positions beyond it are ignored.
 */
package homeview;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import items.LanguageItem;
import items.SubjectItem;

import thiago.translationhunt.activity.main.ui.home.HomeFragment;

/**
 * Spinner selection, chosen by kind: 0 the language spinner (selectedLanguage and its position,
 * radioId), 1 the subject spinner (selectedSubject).
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final HomeFragment fragment;

    public SpinnerSelectionListener(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        HomeViewModel viewModel = fragment.homeViewModel;
        if (kind == 0) {
            List<LanguageItem> languages = viewModel.languages.getValue();
            // A selection beyond the current list leaves both selectedLanguage and radioId
            // unchanged.
            if (languages != null && position < languages.size()) {
                viewModel.selectedLanguage.setValue(languages.get(position));
                Integer radioId = viewModel.radioId.getValue();
                // setValue notifies observers even for an equal value. Setting radioId only on
                // change keeps HomeFragmentCallback's kind 4 from saving and reselecting the same
                // position again.
                if (radioId == null || radioId != position) {
                    viewModel.radioId.setValue(position);
                }
            }
        } else {
            List<SubjectItem> subjects = viewModel.subjects.getValue();
            // The same range check as for languages; selectedSubject then fills the game intent
            // through HomeFragmentCallback's kind 3.
            if (subjects != null && position < subjects.size()) {
                viewModel.selectedSubject.setValue(subjects.get(position));
            }
        }
    }

    /**
     * When nothing is selected, the previous selections stay in the view model.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
