/*
 * Runs submitted tasks one at a time, in submission order, on an underlying executor. Each task is
 * wrapped in a TaskRunnable that calls scheduleNext after it finishes, and only that finishing
 * wrapper hands off to the next queued task. Kind 0 targets any Executor; kind 1 targets a
 * MainExecutor and wraps tasks with TaskRunnable kind 6.
 */
package app.core;

import host.MainExecutor;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public final int kind;

    /**
     * The wrapper currently running or handed to the executor, or null when idle; it is read and
     * written only while holding lock.
     */
    public Runnable active;

    public final ArrayDeque queue;

    public final Object lock;

    public final Executor executor;

    public SerialExecutor(final Executor executor) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.queue = new ArrayDeque();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    // Polling an empty queue sets active to null, which lets the next execute
                    // restart the chain.
                    final Object poll = this.queue.poll();
                    this.active = (Runnable) poll;
                    if (poll != null) {
                        this.executor.execute(this.active);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.active = (Runnable) this.queue.poll();
                    if (this.active != null) {
                        ((MainExecutor) this.executor).execute(this.active);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(runnable, "command");
                synchronized (this.lock) {
                    final ArrayDeque queue = this.queue;
                    final int kind = 0;
                    queue.offer(new TaskRunnable(kind, runnable, this));
                    // Only an idle executor starts the chain here. Otherwise the running wrapper's
                    // finally picks this task up, so two queued tasks never run at once.
                    if (this.active == null) {
                        this.scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.queue.add(new TaskRunnable(this, runnable, 6));
                    if (this.active == null) {
                        this.scheduleNext();
                    }
                }
                return;
        }
    }

    public SerialExecutor(final MainExecutor executor) {
        this.kind = 1;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.executor = executor;
    }
}
