package app.game;

import android.view.View;

import e9.x_2;

import app.jobs.WordsJob;
import app.words.DiffCallback;

import m3.k_2;

public final class LaunchClickListener implements View.OnClickListener {

    public final DiffCallback host;

    public final k_2 session;

    public final String[] words;

    public LaunchClickListener(DiffCallback diffCallback, k_2 session, String[] words) {
        this.host = diffCallback;
        this.session = session;
        this.words = words;
    }

    @Override
    public final void onClick(View view) {
        DiffCallback diffCallback = this.host;
        // Each tap builds a new WordsJob and passes it to x_2.m with the host's scope; scope must
        // be a j9.c_2, or the cast throws.
        x_2.m((j9.c_2) diffCallback.scope, null, new WordsJob(this.session, diffCallback, this.words, null), 3);
    }
}
