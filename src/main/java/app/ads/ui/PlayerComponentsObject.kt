@file:Suppress("UNCHECKED_CAST")

package app.ads.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import app.media.MediaEntry
import app.media.MediaTrack

/** Placeholder: the track row ActionDispatcher3's default kind draws. PlayerComponents.kt has no composable of this shape; it shows the entry's and the track's titles. */
object PlayerComponents {
    fun TrackRow(entry: MediaEntry, track: MediaTrack, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Row { Text(entry.title); Text(track.title) } }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
