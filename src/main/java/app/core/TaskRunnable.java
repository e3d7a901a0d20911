/*
 * Runnable that carries a target and an argument, with a kind that decides the deferred action.
 * The actions are serial-executor hand-off, delivering a produced value or exception to a callback
 * or future, dispatch submission, view and font updates, one-time provider setup, thread
 * configuration, and finishing a job. Exceptions from targets propagate, except where a case
 * catches them into a callback or future.
 */
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import components.LazyHolder;
import components.PendingList;
import app.dispatch.ProviderDelegate;
import dispatch.DispatchTask;
import dispatch.Dispatcher;
import dispatch.Result;
import effects.StringFormatter;
import futures.Completer;
import host.HostDispatcher;
import inject.Completion;
import kotlin.jvm.internal.Intrinsics;
import screens.Container;
import screens.ViewItem;
import services.ServiceHolder;
import taskjobs.TaskSource;
import tasks.TaskCallback;
import threads.TaskFuture;
import threads.ThreadConfig;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// kind selects which deferred action run() performs on target and arg
public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final Object arg;

    /**
     * This constructor takes kind, target, arg; the next one takes arg, target, kind, so the same
     * fields are filled from arguments in a different order.
     */
    public TaskRunnable(final int kind, final Object target, final Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public TaskRunnable(final Object arg, final Runnable target, final int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final Runnable target = (Runnable) this.target;
                final SerialExecutor serialExecutor = (SerialExecutor) this.arg;
                // Kinds 0 and 6 run the queued task and then, in finally, let the SerialExecutor
                // start the next one, so a task that throws still releases the queue.
                try {
                    target.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 1:
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                final TaskCallback taskCallback = (TaskCallback) this.arg;
                try {
                    // The result of a() goes to the callback, and an Exception from it goes to
                    // setException instead; Errors are not caught.
                    taskCallback.setResult(firebaseMessaging.a());
                } catch (final Exception ex) {
                    taskCallback.setException(ex);
                }
                return;
            case 2:
                final TaskSource taskSource = (TaskSource) this.target;
                final TaskCallback taskCallback2 = (TaskCallback) this.arg;
                try {
                    // The same delivery as kind 1, with produce() as the source.
                    taskCallback2.setResult(taskSource.produce());
                } catch (final Exception ex2) {
                    taskCallback2.setException(ex2);
                }
                return;
            case 3:
                final Dispatcher dispatcher = (HostDispatcher) this.target;
                final Result result = (Result) this.arg;
                // Kind 3 does not run the work itself; it submits a kind-0 DispatchTask for the
                // result to the dispatcher's runner.
                dispatcher.runner.submit(new DispatchTask(0, result, dispatcher));
                return;
            case 4:
                final ArrayList arrayList = (ArrayList) this.target;
                final ViewItem viewItem = (ViewItem) this.arg;
                // The item's state is applied to its owner's root view only while the item is
                // still in the list, and it is removed first, so a second run for the same item
                // does nothing.
                if (arrayList.contains(viewItem)) {
                    arrayList.remove(viewItem);
                    final View view = viewItem.owner.rootView;
                    final int state = viewItem.state;
                    Intrinsics.checkNotNullParameter(view, "view");
                    StringFormatter.apply(view, state);
                    return;
                }
                return;
            case 5:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.arg);
                return;
            case 6:
                final SerialExecutor serialExecutor2 = (SerialExecutor) this.arg;
                final Runnable target2 = (Runnable) this.target;
                serialExecutor2.getClass();
                try {
                    target2.run();
                    return;
                } finally {
                    serialExecutor2.scheduleNext();
                }
            case 7:
                final LazyHolder lazyHolder = (LazyHolder) this.target;
                final Completion completion = (Completion) this.arg;
                // A provider other than the EMPTY marker means setup has already run, so a second
                // call throws before touching any state.
                if (lazyHolder.provider != LazyHolder.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderDelegate pending;
                // Taking the pending delegate and installing the provider happen in one block
                // under the holder's monitor; the delegate is called after the lock is released.
                synchronized (lazyHolder) {
                    pending = lazyHolder.pending;
                    lazyHolder.pending = null;
                    lazyHolder.provider = completion;
                }
                // The consumers waiting in the pending delegate get the provider now; with no
                // pending delegate recorded this throws NullPointerException, provider already set.
                pending.handle(completion);
                return;
            case 8:
                final PendingList pendingList = (PendingList) this.target;
                final Completion completion2 = (Completion) this.arg;
                synchronized (pendingList) {
                    // While values is null, the completion is queued in pending; once values
                    // exists, the completion is resolved at once with get() and its value
                    // appended.
                    if (pendingList.values == null) {
                        pendingList.pending.add(completion2);
                    } else {
                        pendingList.values.add(completion2.get());
                    }
                }
                return;
            case 9:
                final ThreadConfig threadConfig = (ThreadConfig) this.arg;
                final Runnable target3 = (Runnable) this.target;
                // Kind 9 sets the priority and, if present, the StrictMode policy on the current
                // thread before running the target, so both stay in force on this thread
                // afterwards.
                android.os.Process.setThreadPriority(threadConfig.priority);
                final StrictMode.ThreadPolicy policy = threadConfig.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                target3.run();
                return;
            case 10:
                final Callable callable = (Callable) this.target;
                final Completer completer = (TaskFuture) ((ServiceHolder) this.arg).value;
                try {
                    // Kind 10 completes the future held by the ServiceHolder with the callable's
                    // value, or with the Exception it threw.
                    completer.set(callable.call());
                } catch (final Exception ex3) {
                    completer.setException(ex3);
                }
                return;
            default:
                final JobService jobService = (JobInfoSchedulerService) this.target;
                final JobParameters jobParameters = (JobParameters) this.arg;
                // The default kind finishes the job and passes false, asking the scheduler not to
                // reschedule it.
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }

    public TaskRunnable(final ArrayList target, final ViewItem arg, final Container container) {
        // The container argument is not stored; this constructor only fixes kind 4.
        this.kind = 4;
        this.target = target;
        this.arg = arg;
    }
}
