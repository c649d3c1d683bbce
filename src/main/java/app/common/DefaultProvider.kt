package app.common

/**
 * The factory app.ui.LambdaDispatcher kind 5 calls for its value. Its callers show only that it is called, not what
 * it builds, so it builds nothing: the value is null.
 */
object DefaultProvider {
    @JvmField
    val factory: () -> Any? = { null }
}
