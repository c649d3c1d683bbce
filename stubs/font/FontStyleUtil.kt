// Facade for FontStyle's equals on raw values (FontStyle.equals-impl0), handing on to Compose's FontStyle.
package font

import androidx.compose.ui.text.font.FontStyle

object FontStyleUtil {
    @JvmStatic
    fun isStyle(style: Int, other: Int): Boolean = FontStyle(style) == FontStyle(other)
}
