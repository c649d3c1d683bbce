// Facade for the shrunk holder IntUtils where R8 merged kotlin.text members: hands on to the real stdlib.
package app.dao

object IntUtils {
    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
