// Facade: material.AppIcon, material.AppText and material.Divider, the names app/guide/VerseScreensKt.kt (the
// first commit's decompiled file, written over invented packages) gives material3 Icon, Text (both through the
// R.a0_2 / R.m1_2 facades, raw Color and TextUnit longs) and CircularProgressIndicator (the 18 dp ring that stands
// in for "watch an ad" while its ad loads; the name is the decompiler's).
package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

object AppIcon {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        R.a0_2.a(painter, contentDescription, modifier, tint, composer, changed)
}

object AppText {
    /** Text(String, ...) in the compiled call form: two changed words and the default mask. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = R.m1_2.a(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

object Divider {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth.dp). R8 dropped the default mask: the trackColor (0L,
     * transparent) and strokeCap (0) the call passes are left at the indicator's defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
