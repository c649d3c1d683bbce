// Stand-in for compose-runtime's internal changelist Operations under its shrunk name U.A_2, whose argument pushes
// (Operations.WriteScope setInt/setObject) R8 merged into app.ui.util.ViewUtilsBase.pushIntArgument and
// pushObjectArgument. Fields in the library's declaration order: a = opCodes, b = opCodesSize, c = intArgs, d =
// intArgsSize, e = objectArgs, f = objectArgsSize, g = pushedIntMask, h = pushedObjectMask; f() is peekOperation.
package U

class A_2 {
    @JvmField var a = arrayOfNulls<Operation>(16)
    @JvmField var b = 0
    @JvmField var c = IntArray(16)
    @JvmField var d = 0
    @JvmField var e = arrayOfNulls<Any?>(16)
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var h = 0

    /** The operation on top of the stack. */
    fun f(): Operation = a[b - 1]!!
}

/** An operation of U.A_2: a = its int argument count, b = its object argument count; b(i) and c(i) name its parameters. */
open class Operation(@JvmField val a: Int = 0, @JvmField val b: Int = 0) {
    open fun b(parameter: Int): String = "IntParameter($parameter)"

    open fun c(parameter: Int): String = "ObjectParameter($parameter)"
}
