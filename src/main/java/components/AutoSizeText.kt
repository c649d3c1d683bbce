package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text that starts at [fontSize] and, while it overflows [maxLines], shrinks 1 sp at a time down to
 * [minFontSize]; at the floor what still does not fit is clipped.
 */
@Composable
fun AutoSizeText(
    text: String,
    color: Color,
    fontSize: TextUnit,
    minFontSize: TextUnit,
    maxLines: Int,
    modifier: Modifier = Modifier
) {
    var size by remember(text, fontSize) { mutableStateOf(fontSize) }
    Text(
        text = text,
        color = color,
        fontSize = size,
        maxLines = maxLines,
        modifier = modifier,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && size.value > minFontSize.value) {
                size = maxOf(size.value - 1f, minFontSize.value).sp
            }
        }
    )
}
