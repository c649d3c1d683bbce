@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.theme.AppColors
import app.theme.AppIcons
import app.theme.LocalAppColors
import app.theme.LocalAppIcons

/**
 * Screen helpers in the decompiled form their caller uses (ComposeLambda2's menu card): the composer is
 * passed by hand.
 */
object Screens {
    /** The app colours in effect where the caller composes (LocalAppColors). */
    fun colors(composer: Composer): AppColors = composer.consume(LocalAppColors)

    /** The app icons in effect where the caller composes (LocalAppIcons). */
    fun icons(composer: Composer): AppIcons = composer.consume(LocalAppIcons)

    /** One entry of a menu row: the icon above its label, the whole entry clickable. */
    @Suppress("UNCHECKED_CAST")
    fun MenuRow(icon: Painter, label: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(icon, null, Modifier.size(32.dp))
                Text(
                    label,
                    Modifier.padding(top = 6.dp),
                    color = LocalAppColors.current.textColor,
                    fontSize = 13.sp,
                    fontFamily = AppFonts.regular
                )
            }
        }
        bible.show(composer, content)
    }
}
