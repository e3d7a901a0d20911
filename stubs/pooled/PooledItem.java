package pooled;

// Stand-in for a library-internal object that ObjectPool hands back for reuse.
public interface PooledItem {
}
