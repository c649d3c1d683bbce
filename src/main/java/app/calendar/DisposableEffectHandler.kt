/*
 * Runs block and returns a value chosen by kind. Kind 0 calls block then key and returns Unit, and
 * an exception from block skips key. Other kinds swallow any Throwable from block and return an
 * ActionRunnable wrapping key, tagged 1 for kind 1 and 0 otherwise.
 */
package app.calendar

import app.analytics2.ActionRunnable

class DisposableEffectHandler(
    private val block: () -> Unit,
    private val key: () -> Unit,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(scope: Any): Any {
        when (kind) {
            0 -> {
                block()
                key()
                return Unit
            }

            1 -> {
                try {
                    block()
                } catch (_: Throwable) {}
                return ActionRunnable(1, key)
            }

            else -> {
                try {
                    block()
                } catch (_: Throwable) {}
                return ActionRunnable(0, key)
            }
        }
    }
}
