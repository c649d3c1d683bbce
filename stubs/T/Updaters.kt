// Hands Updater.set (a value-class member, mangled for Java) on to the real runtime, for the
// facade T.q_2.U that Java and Kotlin callers reach.
@file:JvmName("Updaters")

package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

fun <N, V> set(composer: Composer, value: V, block: Function2<N, V, Unit>) {
    Updater<N>(composer).set(value) { block.invoke(this, it) }
}
