/*
 * Runnable bound to the game screen: run disarms blockHelp only for kind 1, and any other kind
 * does nothing.
 */
package app.subject;

import thiago.translationhunt.activity.subject.SubjectActivity;

/**
 * Kind 1: after a miss while the block help is armed but not paid, the help is disarmed.
 */
public final class SubjectTask implements Runnable {

    public final SubjectActivity activity;
    public final int kind;

    public SubjectTask(SubjectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            activity.blockHelp.disarm();
        }
    }
}
