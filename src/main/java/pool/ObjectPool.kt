/*
 * Keeps released objects in a fixed-size array used as a stack: release pushes at index size,
 * acquire pops the newest or returns null, and releases past capacity are dropped.
 */
package pool

import pooled.PooledItem

class ObjectPool {
    val pool: Array<Any?>
    var size: Int = 0

    constructor(maxSize: Int) {
        // Capacity must be at least one.
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxSize)
    }

    constructor() {
        pool = arrayOfNulls(256)
    }

    fun acquire(): Any? {
        if (size > 0) {
            val lastInstance = pool[--size]
            // Clears the vacated slot so the pool keeps no reference to the handed-out object.
            pool[size] = null
            return lastInstance
        }
        return null
    }

    /**
     * Unlike releaseIfAbsent, this does no duplicate check, so one object can occupy several
     * slots.
     */
    fun release(instance: PooledItem) {
        if (size < pool.size) {
            pool[size++] = instance
        }
    }

    // Check if an instance is already in the pool
    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }

    // Adds the instance unless the pool is full; throws if it is already pooled
    fun releaseIfAbsent(instance: Any): Boolean {
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < pool.size) {
            pool[size++] = instance
            return true
        }
        return false
    }
}
