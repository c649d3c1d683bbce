package app.flow

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bible.bean.ChapterPageBean
import app.common.TitleCallbacks
import app.fonts.AppFonts
import app.theme.LocalAppColors
import app.ui.modifier.clickAction

/** Screen parts the app's flows share, written from their callers. */
object ScreenComposables {
    /**
     * The reader's title: "[bookName] chapter:verse" ([chapter] and [verse] count from 0, so they show plus
     * one). Tapping it picks the shown position again through [onSelected] (book, chapter, verse), so the
     * reader goes back to that verse. [callbacks] and [currentChapter] are the title's pick listener and the
     * reader's chapter state, which the caller hands on; nothing here reads them.
     */
    @Composable
    fun BookTitleBar(
        modifier: Modifier?,
        bookName: String,
        chapter: Int,
        verse: Int,
        onSelected: (String, Int, Int) -> Unit,
        callbacks: TitleCallbacks,
        currentChapter: MutableState<ChapterPageBean>
    ) {
        Text(
            bookName + " " + (chapter + 1) + ":" + (verse + 1),
            (modifier ?: Modifier)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .clickAction { onSelected(bookName, chapter, verse) },
            color = LocalAppColors.current.titleText,
            fontSize = 18.sp,
            fontFamily = AppFonts.medium
        )
    }
}
