@file:Suppress("UNCHECKED_CAST")

package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import app.audio2.AudioPlayer
import app.media.MediaTrack
import app.prayer.PrayerState

/** Placeholder: the panels ActionDispatcher3 kinds 19 and 22 draw. No such panels are in the tree; each shows its model's title. */
object PlayerScreens {
    fun PrayerPanel(state: PrayerState, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(state.title) }
        bible.show(composer, content)
    }

    fun TrackPanel(track: MediaTrack, player: AudioPlayer, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(track.title) }
        bible.show(composer, content)
    }
}
