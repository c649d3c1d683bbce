package app.reader.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics2.ComposeHelpers as ServiceLocator
import app.reader.state.ReaderController
import app.ui.modifier.clickAction

/**
 * The reader's header (written: the first commit's BibleRootContent calls the chapter header, and SettingsRow, the
 * three header icons (highlights, reading settings, search: ActionCallback 0/1/2), has no caller): [title] takes
 * the width the icons leave. A tap on the title runs [onTitleClick]: the first commit's header is built with the
 * book picker's opener (SetStateAction kind 5), which the chapter chip of ChapterTitleBar runs only in audio mode.
 * The icons fade by the alpha SettingsRow takes, as the title does in ChapterTitleBar: out in audio mode, where the
 * chapter chip takes the header (guess).
 */
@Composable
fun ReaderHeader(onTitleClick: () -> Unit, title: @Composable () -> Unit) {
    val isAudioMode by ServiceLocator.get(ReaderController::class.java).isAudioMode.collectAsState()
    val iconsAlpha by animateFloatAsState(if (isAudioMode) 0f else 1f)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.weight(1f).clickAction(onTitleClick)) { title() }
        ReaderComposables.SettingsRow(iconsAlpha)
        Spacer(modifier = Modifier.width(18.dp))
    }
}
