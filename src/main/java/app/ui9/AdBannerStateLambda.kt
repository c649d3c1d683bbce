package app.ui9

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult

/**
 * Draws behind AdBanner's text from its last layout result: with [underline] set, a 1px line in
 * [underlineColor] under each line of text; with [highlight] set, each line's box filled with
 * [highlightColor]. Nothing is drawn before the first layout.
 */
class AdBannerStateLambda(
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val underline: Boolean,
    private val underlineColor: Color,
    private val highlight: Boolean,
    private val highlightColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val layout = layoutResult.value ?: return
        for (line in 0 until layout.lineCount) {
            val left = layout.getLineLeft(line)
            val right = layout.getLineRight(line)
            val top = layout.getLineTop(line)
            val bottom = layout.getLineBottom(line)
            if (highlight) {
                scope.drawRect(
                    highlightColor,
                    topLeft = Offset(left, top),
                    size = androidx.compose.ui.geometry.Size(right - left, bottom - top)
                )
            }
            if (underline) {
                scope.drawLine(underlineColor, Offset(left, bottom), Offset(right, bottom), strokeWidth = 1f)
            }
        }
    }
}
