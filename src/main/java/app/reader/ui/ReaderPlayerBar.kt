package app.reader.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.audio2.AudioPlayerManager
import app.audio2.AudioProgress
import app.audio2.PlaybackState
import app.bible.bean.ChapterShowBean
import app.ui.ActionDispatcher3
import app.ui.modifier.clickAction
import app.ui8.BibleViewModel
import holy.bible.kjv.verse.audio.R

// The pieces of the reader's player bar that ChapterContent and PlayBibleSection draw.

/** The play/pause mark of the player bar; a tap pauses or plays. [state] is the caller's indicator value. */
@Composable
fun statusIndicator(state: Int) {
    val player = AudioPlayerManager.instance
    val playState = player.playStateFlow.collectAsState()
    Image(
        painterResource(if (playState.value == PlaybackState.PLAYING) R.drawable.ic_stat_pause_light else R.drawable.ic_stat_play_light),
        contentDescription = "play state",
        modifier = Modifier.size(28.dp).clickAction {
            if (player.isPlaying()) player.pause() else player.play()
        }
    )
}

/** How far the current chapter's audio has played, from the player's progress events. */
@Composable
fun readingProgressBar() {
    val progress = AudioPlayerManager.instance.durationFlow.collectAsState(AudioProgress(0L, 0L))
    val total = progress.value.totalDuration
    LinearProgressIndicator(
        progress = { if (total > 0L) progress.value.currentDuration.toFloat() / total else 0f },
        modifier = Modifier.width(120.dp).padding(end = 12.dp)
    )
}

/** The small play button that takes the player bar's slot while the bar is closed; a tap opens it and plays. */
@Composable
fun CompactPlayerBar(actions: ActionDispatcher3) {
    val viewModel: BibleViewModel = viewModel()
    Image(
        painterResource(R.drawable.ic_headphones),
        contentDescription = "play bible",
        modifier = Modifier.size(44.dp).clickAction { viewModel.onPlayClick(actions) }
    )
}

/** The chapter number over the play button's cover. */
@Composable
fun ItemSelector(chapter: ChapterShowBean) {
    Text("${chapter.chapterPosition + 1}", fontSize = 12.sp)
}
