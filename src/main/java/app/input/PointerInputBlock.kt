package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer-input block StateUpdateListener kind 16 installs with Modifier.pointerInput(Unit, ...) over its state.
 * That kind is built by no caller in the build, and nothing shows which gesture it waits for or what it stores in the
 * state: the block handles no gesture (a guess).
 */
class PointerInputBlock(
    private val state: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
    }
}
