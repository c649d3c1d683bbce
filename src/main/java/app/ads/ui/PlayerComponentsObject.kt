@file:Suppress("UNCHECKED_CAST")

package app.ads.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.media.MediaEntry
import app.media.MediaTrack
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState

/** Placeholder: the track row ActionDispatcher3's default kind draws. PlayerComponents.kt has no composable of this shape; it shows the entry's and the track's titles. */
object PlayerComponents {
    fun TrackRow(entry: MediaEntry, track: MediaTrack, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Row { Text(entry.title); Text(track.title) } }
        bible.show(composer, content)
    }

    /**
     * The player sheet's body as its Java restart lambda (downloads.ComposeBigLambda) calls it: RenderBoxContent
     * (PlayerComponents.kt), the height in dp held raw, the close callback first, then the openers of the speed,
     * voice list, timer and download sheets.
     */
    @JvmStatic
    @Composable
    fun VoiceCard(viewModel: app.ui8.BibleViewModel, isPlaying: Boolean, height: Float, onDismiss: () -> Unit, onSpeedClick: () -> Any?, onListClick: () -> Any?, onTimerClick: () -> Any?, onDownloadClick: () -> Any?) =
        RenderBoxContent(viewModel, isPlaying, height.dp, { onSpeedClick() }, { onListClick() }, { onTimerClick() }, { onDownloadClick() }, onDismiss)

    /** ContentLambda's other kind (no body in the first commit), a guess from its name and parameter: how many verses are selected. */
    @JvmStatic
    @Composable
    fun VerseCounter(viewModel: app.ui8.BibleViewModel) {
        Text(viewModel.currentVerseState.collectAsState().value.size.toString())
    }

    /** ComposeDispatcher kind 1 under its name (a guess): ShowAudioPlayer, the play icon a spinner replaces while the audio downloads. */
    @JvmStatic
    @Composable
    fun DownloadStatusIcon(viewModel: app.ui8.BibleViewModel, isPlaying: Boolean) = ShowAudioPlayer(viewModel, isPlaying)

    /** ComposeDispatcher's default kind under its name (a guess): PlaybackControls, whose two buttons are labelled "select voice". */
    @JvmStatic
    @Composable
    fun VoiceSelectButtons(viewModel: app.ui8.BibleViewModel, isPlaying: Boolean) = PlaybackControls(viewModel, isPlaying)

    /**
     * calendar.SettingsLambda kind 1 under its name: AudioPlayerSheet, the only piece of this shape (show state, the shell
     * view model, the reader's view model, the playing flag, then onNavigate and onDismiss as it takes them).
     */
    @JvmStatic
    @Composable
    fun PlayerPanel(showState: MutableState<Boolean>, mainViewModel: app.startup.MainViewModel, viewModel: app.ui8.BibleViewModel, isPlayingState: MutableState<Boolean>, onNavigate: () -> Any?, onDismiss: () -> Any?) =
        AudioPlayerSheet(showState, mainViewModel, viewModel, isPlayingState, { onNavigate() }, { onDismiss() })

    /**
     * calendar.SettingsLambda kind 2 under its name: PlayerToolbar, held as VoiceCard holds it (the close callback first,
     * then the openers of the speed, voice list, timer and download sheets).
     */
    @JvmStatic
    @Composable
    fun PlayerControls(viewModel: app.ui8.BibleViewModel, onDismiss: () -> Unit, onSpeedClick: () -> Any?, onListClick: () -> Any?, onTimerClick: () -> Any?, onDownloadClick: () -> Any?) =
        PlayerToolbar(viewModel, { onSpeedClick() }, { onListClick() }, { onTimerClick() }, { onDownloadClick() }, onDismiss)

    /**
     * The row app/downloads/DispatchUnitLambda kind 0 restarts. It takes no values and no piece shows what it draws, so
     * it draws nothing (a guess; nothing builds that kind).
     */
    @JvmStatic
    fun PlaybackTimeRow(changed: Int, composer: androidx.compose.runtime.Composer) {
    }
}
