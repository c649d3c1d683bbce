/*
 * A shared function object that ignores its argument and always returns Float.MAX_VALUE.
 */
package app.util

object MaxFloatLambda : Function1<Any?, Float> {
    override fun invoke(it: Any?): Float = Float.MAX_VALUE
}
