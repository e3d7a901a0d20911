/*
 * Immutable carrier of the game activity and a coroutine scope; WordsJob reads activity to reach
 * the board, a color and the resources.
 */
package app.words;

import kotlinx.coroutines.CoroutineScope;

import thiago.translationhunt.activity.subject.SubjectActivity;

/**
 * Hands the game screen and its coroutine scope to the words help and the direction dialog.
 */
public final class DiffCallback {

    public final SubjectActivity activity;
    public final CoroutineScope scope;

    public DiffCallback(SubjectActivity activity, CoroutineScope scope) {
        this.activity = activity;
        this.scope = scope;
    }
}
