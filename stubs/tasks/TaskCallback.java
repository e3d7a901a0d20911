package tasks;

// Stand-in for the Play services tasks' completion source: keeps the result or the exception the
// task ended with.
public final class TaskCallback {
    private Object result;

    private Exception exception;

    private boolean complete;

    /**
     * A repeat completion overwrites here; Play services' TaskCompletionSource throws.
     */
    public synchronized void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }
}
