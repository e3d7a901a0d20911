package pooled;

// Stand-in for a library internal merged into the app's glue (pool/ObjectPool.kt, a pool in the
// manner of AndroidX core's Pools.SimplePool): an object handed back to the pool for reuse.
public interface PooledItem {
}
