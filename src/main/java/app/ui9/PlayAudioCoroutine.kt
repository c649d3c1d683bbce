package app.ui9

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.bible.bean.Holder
import kotlinx.coroutines.CoroutineScope

class PlayAudioCoroutine(
    private val mediaPlayer: MutableState<MediaPlayer>,
    private val audio: MutableState<Holder<*>>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form guide/ComposeScreensKt.showPlayerControls builds: its remembered player state, the collected sound (a
     * State; collectAsState's state is a MutableState underneath), the context and the coroutine's completion.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(mediaPlayer: MutableState<*>, audio: androidx.compose.runtime.State<*>, context: Context, completion: kotlin.coroutines.Continuation<*>?) :
        this(mediaPlayer as MutableState<MediaPlayer>, audio as MutableState<Holder<*>>, context)

    override suspend fun invoke(scope: CoroutineScope) {
        // Release the current audio player.
        mediaPlayer.value.release()
        // An empty Uri only stops playback, and the released player stays in the state.
        if (audio.value.data == Uri.EMPTY) return

        // Create a new MediaPlayer.
        val newMediaPlayer = MediaPlayer()
        try {
            newMediaPlayer.setDataSource(context, audio.value.data as Uri)
            // prepare() blocks the calling thread until the source is ready.
            newMediaPlayer.prepare()
        } catch (e: Exception) {
            // A source that cannot be opened stops playback, and the released player stays in the state.
            newMediaPlayer.release()
            return
        }
        newMediaPlayer.start()

        // Set the new MediaPlayer.
        mediaPlayer.value = newMediaPlayer
    }
}
