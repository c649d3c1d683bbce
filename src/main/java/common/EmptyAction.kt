package common

/**
 * An action that does nothing (kind 24: the verse sheet's column takes the taps on its blank areas with it, so they do
 * not reach the reader underneath). Only kind 24 is built.
 */
class EmptyAction(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
