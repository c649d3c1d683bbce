package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.BottomSheetDialog
import app.fonts.AppFonts
import app.startup.MainViewModel
import app.theme.LocalAppColors
import app.ui8.BibleViewModel

/**
 * The reader's audio panel (ReaderComposables.ShowToggleSection): a bottom sheet, open while [show] holds true,
 * naming the chapter being read (book and chapter number). Swiping or tapping it away runs [onDismiss].
 * [mainViewModel] is the screen's main view model; nothing here reads it.
 */
@Composable
fun ConditionalPanel(
    viewModel: BibleViewModel,
    mainViewModel: MainViewModel,
    show: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    BottomSheetDialog(show, onDismiss) {
        val chapter = viewModel.chapterShowState.collectAsState().value
        Text(
            chapter.bookInfoBean.book + " " + (chapter.chapterPosition + 1),
            Modifier.fillMaxWidth().padding(24.dp),
            color = LocalAppColors.current.titleText,
            fontSize = 18.sp,
            fontFamily = AppFonts.medium
        )
    }
}
