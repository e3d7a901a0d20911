package host;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Stand-in for a library internal merged into the app's glue (app/core/SerialExecutor.java, its
// second kind): an executor that runs tasks on the main thread.
public final class MainExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
