/*
 * Same behavior as SuspendWrapper: forwards every call and its scope to the wrapped suspend
 * function.
 */
package app.bible.support

import kotlinx.coroutines.CoroutineScope

class SuspendWrapperAlt(private val wrapped: suspend (CoroutineScope) -> Unit) : suspend (
    CoroutineScope
) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        wrapped.invoke(p1)
    }
}
