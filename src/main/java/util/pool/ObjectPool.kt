/*
 * Keeps pooled objects as a bounded stack. Both release methods push onto items while room
 * remains, and acquire pops the most recent one, clearing its slot.
 */
package util.pool

/**
 * A simple fixed-size object pool stack. There is no synchronization, so it is not thread safe.
 */
open class ObjectPool(maxSize: Int = 256) {
    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    val items = arrayOfNulls<Any?>(maxSize)
    var size = 0

    open fun acquire(): Any? {
        return if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = items[lastPooledIndex]
            items[lastPooledIndex] = null
            size--
            instance
        } else null
    }

    open fun release(instance: PoolEntry) {
        // A full pool silently drops the instance, and no duplicate check is made.
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    /**
     * A repeated reference throws IllegalStateException. A full pool returns false.
     */
    open fun releaseIfAbsent(instance: Any): Boolean {
        for (index in 0 until size) {
            check(items[index] !== instance) { "Already in the pool!" }
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }
}
