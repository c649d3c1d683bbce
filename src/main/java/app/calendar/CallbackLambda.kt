package app.calendar

import kotlin.coroutines.Continuation
import v0.BooleanHolder

/**
 * kind picks the branch and fixes what target must be. Kind 0 needs a MainViewModel, 1 a
 * Continuation<String>, and any other kind a nullable BooleanHolder.
 */
class CallbackLambda(
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Any? {
    /**
     * Kind 2 with a null target, so invoke only casts p1 to Boolean and changes nothing.
     */
    constructor() : this(2, null)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val v = (p1 as Number).toInt()
                val vm = target as MainViewModel
                vm.dayOffset.value = v
                Unit
            }
            1 -> {
                val bytes = p1 as ByteArray
                @Suppress("UNCHECKED_CAST")
                with(target as Continuation<String>) {
                    // The bytes are decoded as UTF-8, and malformed sequences become replacement
                    // characters.
                    resumeWith(Result.success(String(bytes, Charsets.UTF_8)))
                }
            }
            else -> {
                val visible = p1 as Boolean
                val holder = target as BooleanHolder?
                if (holder != null) {
                    holder.value = visible
                }
                Unit
            }
        }
    }
}
