package state;

// Stand-in for a library's pending load state.
public final class PendingState extends LoadState {
}
