/*
 * SpinnerSelectionListener writes these values and HomeFragmentCallback observes them: a selection
 * sets selectedLanguage or selectedSubject and radioId, and the observers save the choice and fill
 * the game intent. languageCodes and languages are read side by side by index, so both must be in
 * the same order.
 */
package homeview;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import items.LanguageItem;
import items.SubjectItem;

/**
 * State of the home screen: the spinner contents, the chosen language and subject, and radioId,
 * the position of the chosen language (kept in the "start" preferences).
 */
public final class HomeViewModel extends ViewModel {
    public final MutableLiveData<Integer> radioId = new MutableLiveData<>();
    public final MutableLiveData<List<String>> languageCodes = new MutableLiveData<>();
    public final MutableLiveData<List<LanguageItem>> languages = new MutableLiveData<>();
    public final MutableLiveData<List<SubjectItem>> subjects = new MutableLiveData<>();
    public final MutableLiveData<LanguageItem> selectedLanguage = new MutableLiveData<>();
    public final MutableLiveData<SubjectItem> selectedSubject = new MutableLiveData<>();
}
