/*
 * Shows a label centred in all the space it is given, as 22 sp text in iconStyle2 raised by 1 dp,
 * with a colour chosen by style.
 */
package app.ui9

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics2.IconStyles
import app.theme.AppThemeColors as AppTheme

class LabelText(private val label: String, private val style: Int) {
  @Composable
  fun invoke() {
    // Style 0 takes the theme textPrimary colour, while every other value, such as 1 or -1, reads
    // a colour resource, so the two branches differ only in colour.
    when (style) {
      0 -> {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
          val fontSize = 22.sp
          val fontFamily = IconStyles.iconStyle2
          val textColor = AppTheme.palette.textPrimary

          // Full width with centred text alignment keeps every wrapped line centred horizontally,
          // while the Box centres the whole block vertically.
          Text(
            label,
            Modifier.fillMaxWidth().offset(y = (-1).dp),
            color = textColor,
            fontSize = fontSize,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
          )
        }
      }

      else -> {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
          val fontSize = 22.sp
          val fontFamily = IconStyles.iconStyle2
          val textColor = colorResource(2131100641)

          Text(
            label,
            Modifier.fillMaxWidth().offset(y = (-1).dp),
            color = textColor,
            fontSize = fontSize,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
          )
        }
      }
    }
  }
}
