// Stand-ins for kotlinx-serialization-json's Json builder pieces under their shrunk names (CONVENTIONS 2.3, 4): the
// library's JsonBuilder, JsonConfiguration and JsonImpl constructors are internal, so ViewUtilsBase.buildJsonConfig,
// which R8 inlined from Json(from) { }, gets plain holders of the same fields. Nothing in the app calls it.
package Wb

/** Json: its configuration and serializers module (b_2.d is Json.Default). */
open class p_2(@JvmField val a: h_2, @JvmField val b: Any?)

object b_2 {
    @JvmField
    val d = p_2(h_2(false, false, false, false, false, "    ", false, false), null)
}

/** JsonConfiguration, in the order the shrunk constructor takes its values. */
class h_2(
    @JvmField val a: Boolean,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
    @JvmField val f: String,
    @JvmField val g: Boolean,
    @JvmField val h: Boolean,
)

/** JsonBuilder: e is prettyPrint, f the pretty-print indent, i the serializers module. */
class f_2 {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = false
    @JvmField var e = false
    @JvmField var f = "    "
    @JvmField var g = false
    @JvmField var h = false
    @JvmField var i: Any? = null
}
