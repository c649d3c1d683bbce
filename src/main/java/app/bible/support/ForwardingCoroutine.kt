/*
 * Adapts a PlaybackLoopCoroutine into a suspend function of CoroutineScope by passing every call's
 * scope straight to it.
 */
package app.bible.support

import app.audio2.PlaybackLoopCoroutine
import kotlinx.coroutines.CoroutineScope

class ForwardingCoroutine(private val block: PlaybackLoopCoroutine) : suspend (
    CoroutineScope
) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        block.invoke(p1)
    }
}
