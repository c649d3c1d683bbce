/*
 * Places a full-width sheet at the bottom of the enclosing Box, rounding only its top two corners
 * by cornerRadius and filling it with the theme surface colour. Clicks on the sheet go through
 * clickNoDoubleTap with a remembered ActionCallback, and its body is an OptionColumn given
 * isSelected and content.
 */
package app.ui9

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.callbacks.ActionCallback
import app.theme.AppThemeColors as AppTheme
import app.ui.util.clickNoDoubleTap

@Composable
fun BoxScope.RoundedDialogBody(
  cornerRadius: Dp,
  isSelected: Boolean,
  content: @Composable ColumnScope.() -> Unit,
) {
  val backgroundColor = AppTheme.palette.surface
  val shape = RoundedCornerShape(cornerRadius, cornerRadius, 0.dp, 0.dp)
  val modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
  // remember keeps one callback instance across recompositions.
  val actionClick = remember { ActionCallback(24) }
  val clipBackgroundHelper = clickNoDoubleTap(modifier, actionClick)

  Surface(clipBackgroundHelper, shape, backgroundColor) { OptionColumn(isSelected, content) }
}
