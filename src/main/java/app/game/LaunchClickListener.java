package app.game;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.jobs.WordsJob;
import app.words.DiffCallback;

public final class LaunchClickListener implements View.OnClickListener {

    public final DiffCallback host;

    public final GameSession session;

    public final String[] words;

    public LaunchClickListener(DiffCallback diffCallback, GameSession session, String[] words) {
        this.host = diffCallback;
        this.session = session;
        this.words = words;
    }

    @Override
    public final void onClick(View view) {
        DiffCallback diffCallback = this.host;
        // Each tap builds a new WordsJob and launches it in the host's scope; scope must
        // be a CoroutineScope, or the cast throws.
        BuildersKt.launch((CoroutineScope) diffCallback.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WordsJob(this.session, diffCallback, this.words, null));
    }
}
