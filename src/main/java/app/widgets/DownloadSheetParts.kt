package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.debounceClickable
import app.downloads.DownloadManagerViewModel
import app.downloads.deleteSelected
import app.fonts.AppFonts
import app.ui.SetStateAction
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.launch

/**
 * The download sheet's list (BottomDialogContent's ContentPanel): ReaderScreens' ContentPanel, [maxHeight] in dp
 * (the Java restart lambda ComposeFloatLambda hands it on as a float the same way).
 */
@Composable
fun ContentPanel(
    viewModel: DownloadManagerViewModel,
    maxHeight: Float,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    sheetState: SetStateAction
) {
    app.guide.ContentPanel(viewModel, maxHeight.dp, onAction, onDismiss, sheetState)
}

/**
 * The download sheet's bar under its list (BottomDialogContent's ToggleSection): the delete button, drawn as
 * ReaderScreens.DownloadProgress draws the download button (its colour follows whether any chapter is
 * selected). A tap deletes the selected chapters' files (DeleteSelectedDownloadsJob). [value] is the caller's
 * flag (BottomDialogContent passes false); nothing here reads it. Hidden while the list is empty.
 */
@Composable
fun ToggleSection(viewModel: DownloadManagerViewModel, value: Boolean) {
    val scope = rememberCoroutineScope()
    val summary = viewModel.sizeSummary.collectAsState()
    if (viewModel.uiState.collectAsState().value.items.isEmpty()) return
    val buttonColor = if (summary.value.hasSelection) colorResource(2131099687) else Color(0xFFA9AAAB)
    Box(
        Modifier
            .padding(start = 18.dp, end = 18.dp, top = 12.dp, bottom = 12.dp)
            .height(56.dp)
            .fillMaxWidth()
            .debounceClickable { scope.launch { viewModel.deleteSelected({}, {}) } }
            .background(buttonColor, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            stringResource(R.string.download_delete),
            color = colorResource(2131100641),
            fontSize = 20.sp,
            fontFamily = AppFonts.bold,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp
        )
    }
}
