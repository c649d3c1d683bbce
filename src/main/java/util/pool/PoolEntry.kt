package util.pool

/**
 * The type ObjectPool.release takes: the first commit has no class of that name, and the pool's slots
 * hold Any (acquire hands back Any?), so an entry is any object.
 */
typealias PoolEntry = Any
