package app.ui7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bible.bean.ChapterShowBean
import app.book.BookSetting
import app.ui8.BibleViewModel

/**
 * The first item of a chapter page in the reader's list (ui8.LazyListContent): the book's name over the chapter's
 * number. flags is the caller's changed mask, kept as it was passed.
 */
class HeaderRenderer(
    private val chapter: ChapterShowBean,
    private val bookSetting: BookSetting,
    private val viewModel: BibleViewModel,
    private val flags: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(chapter.bookInfoBean.book, fontSize = 16.sp)
            Text((chapter.chapterPosition + 1).toString(), fontSize = 40.sp)
        }
    }
}
