@file:Suppress("UNCHECKED_CAST")

package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import app.audio2.AudioPlayer
import app.media.MediaEntry

/** Placeholder: the control bar ActionDispatcher3 kind 21 draws. No such bar is in the tree; it shows the entry's title. */
object PlayerControls {
    fun ControlBar(entry: MediaEntry, player: AudioPlayer, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(entry.title) }
        bible.show(composer, content)
    }
}
