/*
 * Lays out a full-width column with a drag handle on top, the caller's content below it, and a
 * trailing full-width layoutColumn whose modifier comes from paddingUnlessPlatform.
 */
package app.ui9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppThemeColors as AppTheme
import app.ui.util.paddingUnlessPlatform
import app.ui5.layoutColumn

@Composable
fun OptionColumn(selected: Boolean, content: @Composable ColumnScope.() -> Unit) {
  Column(modifier = Modifier.fillMaxWidth()) {
    // The handle is 45 by 5 dp and its corner radius reuses this height, so both ends are fully
    // round. When not selected it still draws, filled from the packed value in l0.t_2.g.
    val handleHeight = 5.dp
    // Drag handle, only coloured while selected
    Box(
      modifier =
        Modifier.align(Alignment.CenterHorizontally)
          .padding(top = 12.dp, bottom = 23.dp)
          .size(45.dp, handleHeight)
          .background(
            if (selected) AppTheme.palette.dragHandle else Color(l0.t_2.g.toULong()),
            RoundedCornerShape(handleHeight),
          )
    )
    // Content runs inside this Column's scope, so it can use ColumnScope modifiers such as align.
    content()
    layoutColumn(paddingUnlessPlatform(Modifier).fillMaxWidth())
  }
}
