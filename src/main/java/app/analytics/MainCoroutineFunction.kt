package app.analytics

/**
 * The user id as SetAnalyticsUserIdCoroutine reads it (`MainCoroutineFunction.userId.getValue()`, a shrinker's
 * name): HashUtils' lazy user id, resolved once a process.
 */
object MainCoroutineFunction {
    @JvmField
    val userId: Lazy<*> = HashUtils.getLazyFileValue()
}
