/*
 * Adds an empty full-width list entry whose height matches the IndexedTextItem row height when
 * both get the same width value.
 */
package app.ui9

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui5.layoutColumn

class ItemSpacer(private val width: Long) {
  @Composable
  operator fun LazyItemScope.invoke() {
    layoutColumn(Modifier.fillMaxWidth().height((T0.g_2.a(width) / 3).dp))
  }
}
