/*
 * Draws one centred, single-line text entry of a lazy list whose offset, size, weight and colour
 * follow shared mutable state. Each recomposition reads lineStart, scrollStart and lineEnd. It
 * packs them, with the entry's position in items, into a SlideItemState that feeds
 * computeSlideOffset and slideTextStyle.
 */
package app.ui9

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics2.IconStyles
import app.guide.computeSlideOffset
import app.guide.slideTextStyle
import app.text.StyledText
import app.theme.AppThemeColors as AppTheme
import app.ui8.StateUpdater

class IndexedTextItem(
  private val itemWidth: Long,
  private val scrollStart: MutableState<Int>,
  private val items: List<String>,
  private val text: String,
  private val lineStart: MutableState<Int>,
  private val lineEnd: MutableState<Int>,
) {
  @Composable
  operator fun LazyItemScope.invoke() {
    val definitionItemModifier = Modifier.fillMaxWidth().height((T0.g_2.a(itemWidth) / 3).dp)
    // Remembered so the same StateUpdater for scrollStart survives recomposition instead of being
    // rebuilt each time.
    val index = remember { StateUpdater(scrollStart, 24) }
    val definitionModifier = y0.W_2.k(definitionItemModifier, index)
    Box(modifier = definitionModifier) {
      val currentLine = lineStart.value
      val scrolled = scrollStart.value
      // indexOf returns the first match, so duplicate strings share one position, and it returns
      // -1 when text is absent.
      val itemIndex = items.indexOf(text)
      val lineCount = lineEnd.value
      val itemState = SlideItemState(currentLine, scrolled, itemIndex, lineCount - 1)
      // Example: items [a, b, c], text c and lineEnd 2 give itemIndex 2, so the entry is accent;
      // any other lineEnd gives muted.
      val textColor =
        if (itemIndex == lineCount) AppTheme.palette.accent
        else AppTheme.palette.muted
      StyledText(
        modifier =
          O3.r_2.s(Modifier.fillMaxWidth().align(Alignment.Center), computeSlideOffset(itemState)),
        text = text,
        fontSize = slideTextStyle(itemState).fontSize,
        fontWeight = slideTextStyle(itemState).fontWeight,
        maxLines = 1,
        textAlign = TextAlign.Center,
        fontFamily = IconStyles.iconStyle4,
        color = textColor,
      )
    }
  }
}
