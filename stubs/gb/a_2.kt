// Facade under the shrunk name gb.a_2 for the Flutter embedding's TraceSection (not served; CONVENTIONS 4):
// b = cropSectionName, which keeps a trace section name within Android's 127-character limit.
package gb

object a_2 {
    @JvmStatic
    fun b(name: String): String = if (name.length < 124) name else name.substring(0, 124) + "..."
}
