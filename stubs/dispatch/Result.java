package dispatch;

// Stand-in for a library internal merged into the app's glue (app/core/TaskRunnable.java kind 3):
// a dispatch result handed to a Dispatcher.
public class Result {
}
