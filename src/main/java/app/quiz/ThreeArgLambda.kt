/*
 * Wraps a ComposableLambda as a three-argument function. It fills in the scope change bits, skips
 * the work when the composer allows it, and otherwise invokes the content, with WindowInsetsSpacer
 * placed first for kind 0.
 */
package app.quiz

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui6.WindowInsetsSpacer

class ThreeArgLambda(val content: ComposableLambda, val kind: Int) : Function3<Any, Any?, Any, Unit> {
    override fun invoke(
        scope: Any,
        composer: Any?,
        changed: Any
    ) {
        val currentComposer = composer as Composer
        var flags = (changed as Number).toInt()
        // With no bits of 6 set, adds 4 if the scope changed and 2 if not. For example, changed 16
        // with an unchanged scope gives 18, which the next check skips when the composer is
        // skipping.
        if ((flags and 6) == 0) {
            flags = flags or if (currentComposer.changed(scope)) 4 else 2
        }
        // Skips the content when nothing it depends on has changed
        if ((flags and 0x13) == 18 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
            return
        }
        when(kind) {
            0 -> {
                WindowInsetsSpacer(0, currentComposer)
                content.invoke(scope, currentComposer, flags and 0xe)
            }

            else -> content.invoke(scope, currentComposer, flags and 0xe)
        }

    }

}
