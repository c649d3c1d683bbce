/*
 * Draws one of three empty-state layouts into a column, chosen by the integer kind given at
 * construction: nothing, a full-size tinted icon, or a centred icon-and-text row. The composable
 * extension invoke holds the layouts. The three-argument invoke lets the object be passed around
 * as a plain function value: it wraps that extension in a composable lambda and hands it, with the
 * composer, to bible.show. The companion keeps shared instances for kinds 0 and 1.
 */
package app.ui9

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics2.IconStyles
import app.analytics2.ImageTints
import app.theme.AppThemeColors as AppTheme

class EmptyStateContent(private val kind: Int) : (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
  @Composable
  @JvmName("content")
  fun ColumnScope.invoke() {
    // Kind 0 renders nothing and 1 renders the single icon; every other value, for example 2 or
    // -1, renders the row.
    when (kind) {
      0 -> Unit

      1 -> {
        val icon = painterResource(2131231102)

        val modifier = Modifier.fillMaxSize().padding(horizontal = 6.dp)

        val tint = AppTheme.palette.surface

        // The null content description marks the icon as decorative, and the tint filter recolours
        // it with the theme surface colour.
        Image(icon, null, modifier, Alignment.Center, colorFilter = ImageTints.tintFilter(color = tint))
      }

      else -> {
        Box(
          modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
          contentAlignment = Alignment.Center,
        ) {
          Row {
            Image(
              painterResource(2131231192),
              null,
              Modifier.padding(end = 12.dp).size(24.dp).align(Alignment.CenterVertically),
            )

            Text(
              stringResource(2131951909),
              color = AppTheme.palette.accent,
              fontSize = 20.sp,
              fontFamily = IconStyles.iconStyle2,
            )
          }
        }
      }
    }
  }

  /** The content as the composable lambdas DefaultsHolderA and ComposableHolderD wrap call it (scope, composer, changed). */
  override fun invoke(scope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
    val content: @Composable () -> Unit = { scope.invoke() }
    @Suppress("UNCHECKED_CAST")
    bible.show(composer, content)
  }

  companion object {
    @JvmField
    val EMPTY_CONTENT = EmptyStateContent(0)

    @JvmField
    val ICON_CONTENT = EmptyStateContent(1)
  }
}
