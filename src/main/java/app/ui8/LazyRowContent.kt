package app.ui8

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.bible.bean.ChapterShowBean
import app.model.HighlightColor
import app.util.launchIo

/**
 * One colour of the verse sheet's colour row (showVerseActions builds them): tag 4 for a colour a selected verse
 * already has (listed first), 6 for each colour of the palette.
 */
data class ColorOption(val color: HighlightColor, val tag: Int)

/**
 * The verse sheet's colour row (LazyRowContent(colorOptions, isDark, context, viewModel, chapter, onHideVerseSetting),
 * missing in the first commit; written from its caller): one round chip a colour. A tap gives the selected verses that
 * colour (loadHighlightsJob: HIGHLIGHT records with the colour's value, stored and shown on the page), then the sheet
 * closes and the pages reload (BooleanForwarder kind 0: onHideVerseSetting(true, true)). A used colour (tag 4) has a
 * ring, and its tap takes that colour off the selected verses that carry it (HighlightContinuation: their rows leave
 * verse_setting, they leave the selection; the sheet closes once none is left, and the pages reload) (guess).
 */
class LazyRowContent(
    private val colorOptions: List<ColorOption>,
    private val isDark: Boolean,
    private val context: Context,
    private val viewModel: BibleViewModel,
    private val chapter: ChapterShowBean,
    private val onHideVerseSetting: (Boolean, Boolean) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(colorOptions) { option ->
            val ring = if (option.tag == 4) Modifier.border(2.dp, if (isDark) Color.White else Color(0xFF262626), CircleShape) else Modifier
            Box(
                Modifier
                    .padding(horizontal = 8.dp)
                    .size(36.dp)
                    .then(ring)
                    .background(option.color.color, CircleShape)
                    .semantics { contentDescription = option.color.name }
                    .clickable {
                        viewModel.viewModelScope.launchIo {
                            if (option.tag == 4) {
                                viewModel.highlight(chapter, option) { BooleanForwarder(onHideVerseSetting, 0).invoke(it) }
                            } else {
                                loadHighlightsJob(viewModel, chapter, option, BooleanForwarder(onHideVerseSetting, 0))
                            }
                        }
                    }
            )
        }
    }
}
