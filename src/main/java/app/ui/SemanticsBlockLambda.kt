/*
 * Wraps a stored content value as a one-argument function that passes each receiver, together with
 * that content, to a helper call.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")
package app.ui

class SemanticsBlockLambda(private val content: Z0.s_2, private val kind: Int) : Function1<F0.i_2, Unit> {
    override fun invoke(receiver: F0.i_2) {
        Z0.u_2.a(receiver, content)
    }
}
