/*
 * One instance is built per observed LiveData of HomeViewModel, and invoke switches on its kind.
 * Kinds 0 and 1 fill the spinners, whose selections SpinnerSelectionListener writes back. Kinds 2
 * to 4 turn those selections into preferences and the game intent.
 */
package homeview;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PreferencesHolder;

import items.LanguageItem;
import items.SubjectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import thiago.translationhunt.activity.main.ui.home.HomeFragment;

/**
 * Observers of HomeViewModel, chosen by kind: 0 fills the language spinner, 1 the subject spinner,
 * 2 saves the chosen language's code as "idioma", 3 puts the chosen subject into the game intent
 * as "título", 4 selects the language at radioId and saves radioId.
 */
public final class HomeFragmentCallback implements Function1<Object, Unit> {
    public final HomeFragment fragment;
    public final int kind;

    public HomeFragmentCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                ((Spinner) fragment.binding.spIdioma).setAdapter(adapterOf((List<?>) value));
                break;
            case 1:
                ((Spinner) fragment.binding.spAssunto).setAdapter(adapterOf((List<?>) value));
                break;
            case 2: {
                List<LanguageItem> languages = fragment.homeViewModel.languages.getValue();
                List<String> codes = fragment.homeViewModel.languageCodes.getValue();
                // LanguageItem does not override equals, so indexOf finds the value only when it
                // is the very object in languages, as SpinnerSelectionListener supplies it.
                int index = languages != null ? languages.indexOf(value) : -1;
                // languages and languageCodes are matched by index: the language at index 2 saves
                // codes.get(2). Nothing is saved when either list is missing or too short.
                if (index >= 0 && codes != null && index < codes.size()) {
                    PreferencesHolder.prefs.edit().putString("idioma", codes.get(index)).apply();
                }
                break;
            }
            case 3:
                // A null subject leaves the previous título in the intent.
                if (value != null) {
                    fragment.subjectIntent.putExtra("título", ((SubjectItem) value).name);
                }
                break;
            default: {
                // A null radioId counts as the first language.
                int position = value != null ? (Integer) value : 0;
                Spinner spinner = (Spinner) fragment.binding.spIdioma;
                // setSelection fires the selection listener, which sets radioId again only when it
                // differs, so this check and that one keep the two from looping.
                if (position < spinner.getCount() && spinner.getSelectedItemPosition() != position) {
                    spinner.setSelection(position);
                }
                // The position is saved even when it is beyond the spinner's items.
                PreferencesHolder.prefs.edit().putInt("radioId", position).apply();
                break;
            }
        }
        // Function1 must return a value, and Unit.INSTANCE is the Kotlin unit.
        return Unit.INSTANCE;
    }

    private ArrayAdapter<Object> adapterOf(List<?> items) {
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(fragment.requireContext(),
                android.R.layout.simple_spinner_item, new ArrayList<Object>(items));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
