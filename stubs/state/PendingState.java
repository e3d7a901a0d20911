package state;

// Stand-in for a library internal merged into the app's glue
// (app/congrats/AdLoaderContinuation.java kind 2): the pending load state.
public final class PendingState extends LoadState {
}
