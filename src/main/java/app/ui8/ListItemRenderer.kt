package app.ui8

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.modifier.clickAction
import common.defaultFontFamily

/**
 * One number cell of the reader's picker: a chapter of the chapter grid (kind 0, VerseGridContent) or a verse of
 * the verse grid (kind 1, SectionGridContent). It shows the cell's number (its index plus one), in the highlight
 * colour when it is [selectedIndex] and in the picker's text colours otherwise (as ChapterItemRenderer's rows); a
 * tap hands [onItemClick] the index.
 */
fun ListItemRenderer(
    selectedIndex: Int,
    kind: Int,
    onItemClick: (Any?) -> Any?,
    isNightMode: Boolean
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    Box(
        Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickAction { onItemClick(index) },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "" + (index + 1),
            color = if (index == selectedIndex) colorResource(2131099687) else Color(if (isNightMode) 2801795071L else 2786992163L),
            fontSize = 18.sp,
            fontFamily = defaultFontFamily
        )
    }
}
