// Facade for the shrunk name app.dao.StringUtils = kotlin.text.StringsKt (CONVENTIONS 2.2); each member hands on.
package app.dao

object StringUtils {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun isBlankText(text: CharSequence): Boolean = text.isBlank()
}
