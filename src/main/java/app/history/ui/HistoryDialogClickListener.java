/*
 * Runs the positive-button action of a dialog, with `variant` deciding what the click means. With
 * variant 0 the owner is a `HistoryFragment` and the argument a `HistoryEntry`: the click starts a
 * suspend task for that entry on the fragment's view model and shows a toast. With any other
 * variant the owner is the array of dialog item labels and the argument a `DiffCallback` holding a
 * `SubjectActivity`. The clicked label is matched against localized strings, an icon id and a
 * direction string are written to shared preferences, and then the activity is recreated and the
 * dialog dismissed.
 */
package app.history.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.history.HistoryEntry;

import app.words.DiffCallback;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferencesHolder;

import app.core.SuspendStateMachine;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.main.ui.history.HistoryFragment;
import thiago.translationhunt.activity.subject.SubjectActivity;

public final class HistoryDialogClickListener implements DialogInterface.OnClickListener {
    // 0 deletes a history entry; any other value stores the chosen direction.
    public final int variant;
    /**
     * For variant 0 this is the `HistoryFragment`; otherwise it is the `String[]` of item labels,
     * indexed by the click position.
     */
    public final Object owner;
    /**
     * For variant 0 this is the `HistoryEntry` to act on; otherwise it is a `DiffCallback` whose
     * `activity` supplies localized strings and is recreated after the write.
     */
    public final Object argument;

    public HistoryDialogClickListener(int variant, Object owner, Object argument) {
        this.variant = variant;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (i2) {
            case 0:
                HistoryFragment fragment = (HistoryFragment) obj2;
                HistoryEntry partida = (HistoryEntry) obj;
                HistoryViewModel historyViewModel = fragment.viewModel;
                // A null `viewModel` means the fragment has not assigned it yet, so the click
                // throws `UninitializedPropertyAccessException` rather than launching anything.
                if (historyViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(partida, "partida");
                // The task runs in `viewModelScope`, so closing the dialog does not stop it, but
                // clearing the view model cancels it. The toast below is shown at once, not after
                // the task finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendStateMachine(historyViewModel, partida, null, 6));
                Toast.makeText(fragment.requireContext(), R.string.data_excluded, Toast.LENGTH_SHORT).show();
                break;
            default:
                String[] tema = (String[]) obj2;
                DiffCallback gameScreen = (DiffCallback) obj;
                String str = tema[i];
                SubjectActivity subjectActivity = gameScreen.activity;
                // Labels are compared as displayed text with the localized resources, so the label
                // array must come from the same strings. Any label that matches neither horizontal
                // nor vertical falls through to the last branch.
                if (Intrinsics.areEqual(str, subjectActivity.getString(R.string.dialog_direction_horizontal))) {
                    // Each branch writes two values: a drawable id under "icone" and a direction
                    // string under "direção". The keys are literal strings, so they must match
                    // exactly, including the accented character.
                    SharedPreferences sharedPreferences = PreferencesHolder.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("icone", R.drawable.outline_border_horizontal_24).apply();
                    editor.apply();
                    SharedPreferences sharedPreferences2 = PreferencesHolder.prefs;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                    editor2.putString("direção", "horizontal").apply();
                    editor2.apply();
                } else if (Intrinsics.areEqual(str, subjectActivity.getString(R.string.dialog_direction_vertical))) {
                    SharedPreferences sharedPreferences3 = PreferencesHolder.prefs;
                    if (sharedPreferences3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                    editor3.putInt("icone", R.drawable.outline_border_vertical_24).apply();
                    editor3.apply();
                    SharedPreferences sharedPreferences4 = PreferencesHolder.prefs;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    editor4.putString("direção", "vertical").apply();
                    editor4.apply();
                } else {
                    // This fallback branch stores the inner-border icon and the value "ambos".
                    SharedPreferences sharedPreferences5 = PreferencesHolder.prefs;
                    if (sharedPreferences5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    SharedPreferences.Editor editor5 = sharedPreferences5.edit();
                    editor5.putInt("icone", R.drawable.outline_border_inner_24).apply();
                    editor5.apply();
                    SharedPreferences sharedPreferences6 = PreferencesHolder.prefs;
                    if (sharedPreferences6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    SharedPreferences.Editor editor6 = sharedPreferences6.edit();
                    editor6.putString("direção", "ambos").apply();
                    editor6.apply();
                }
                // `apply()` updates the in-memory preferences at once and writes to disk in the
                // background, so the recreated activity already sees the new values when it reads
                // them.
                subjectActivity.recreate();
                // `dialogInterface` is null-checked before `dismiss()` is called.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    break;
                }
                break;
        }
    }
}
