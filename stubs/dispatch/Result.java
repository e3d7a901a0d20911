package dispatch;

// Stand-in for a library-internal dispatch result handed from TaskRunnable kind 3 to a Dispatcher.
public class Result {
}
