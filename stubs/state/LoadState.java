package state;

// Stand-in for a library's load state (named only by AdLoaderContinuation kind 2): pending or settled.
public abstract class LoadState {
}
