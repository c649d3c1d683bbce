/*
 * Adds a trailing empty list entry one ItemSpacer height tall plus 1 dp per item: with 5 items it
 * is 5 dp taller, and with none it is the same height.
 */
package app.ui9

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui5.layoutColumn

class ListFooterSpacer(private val width: Long, private val items: List<*>) {
  @Composable
  operator fun LazyItemScope.invoke() {
    layoutColumn(
      Modifier.fillMaxWidth().height((T0.g_2.a(width) / 3 + items.size).dp)
    )
  }
}
