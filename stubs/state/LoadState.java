package state;

// Stand-in for a library internal merged into the app's glue
// (app/congrats/AdLoaderContinuation.java kind 2): a load state, pending or settled.
public abstract class LoadState {
}
