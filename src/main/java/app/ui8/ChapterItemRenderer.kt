/*
 * Draws one row of a lazy chapter list: a top spacer, then a clickable row with the book name and
 * its progress percentage. Every occurrence of searchText in the name is drawn in the accent
 * color. The whole row takes the accent color when the book name equals highlightKeyword;
 * otherwise both texts use fixed colors picked by isNightMode. Clicks go through a remembered
 * ChapterClickAction built from onItemClick and the chapter.
 */
package app.ui8

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.defaultFontFamily
import app.ui.modifier.clickAction
import app.ui8.StringForwarder as ChapterClickAction
import model.BookProgressBean
import java.util.ArrayList

internal class ChapterItemRenderer(
    private val chapters: ArrayList<BookProgressBean>,
    private val onItemClick: (Int) -> Unit,
    private val highlightKeyword: String,
    private val searchText: String,
    private val isNightMode: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val chapter = chapters[index]

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Spacer(
                modifier = Modifier
                    .height(if (index == 0) 24.dp else 34.dp)
                    .fillMaxWidth()
            )
            // Keyed on onItemClick and chapter, so the click object is rebuilt only when either
            // changes, not on every recomposition.
            val onClick = remember(onItemClick, chapter) { ChapterClickAction(onItemClick, chapter, 1) }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickAction { onClick() },
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val isSelected = chapter.book.name == highlightKeyword
                val name = chapter.book.name
                // Splitting on searchText yields one more part than there are occurrences; each
                // part after the first marks a point where a match sat in name.
                val parts = name.split(searchText)
                // Highlight each occurrence of the search text in the name
                val title = buildAnnotatedString {
                    var offset = 0
                    // Example: name "Genesis" with searchText "Gen" splits into "" and "esis". The
                    // blank first part is skipped and offset stays 0, then characters 0 to 3
                    // ("Gen") are appended in the accent color, followed by "esis".
                    parts.forEachIndexed { i, part ->
                        if (i == 0) {
                            // A first part that is empty or only whitespace is neither appended
                            // nor counted into offset.
                            if (!TextUtils.isEmpty(part.trim())) {
                                offset += part.length
                                append(part)
                            }
                        } else {
                            withStyle(SpanStyle(color = colorResource(2131099687))) {
                                append(name.subSequence(offset, searchText.length + offset))
                            }
                            append(part)
                        }
                    }
                }
                val titleColor = if (isSelected) {
                    colorResource(2131099687)
                } else {
                    Color(if (isNightMode) 2801795071L else 2786992163L)
                }
                Text(
                    text = title,
                    color = titleColor,
                    fontSize = 18.sp,
                    fontFamily = defaultFontFamily
                )
                // progress is shown unchanged, followed by a percent sign, so 42 becomes "42%".
                val percentText = "${chapter.progress}%"
                val percentColor = if (isSelected) {
                    colorResource(2131099687)
                } else {
                    Color(if (isNightMode) 1728053247 else 1713842734)
                }
                Text(
                    text = percentText,
                    color = percentColor,
                    fontSize = 16.sp,
                    fontFamily = defaultFontFamily
                )
            }
        }
    }
}
