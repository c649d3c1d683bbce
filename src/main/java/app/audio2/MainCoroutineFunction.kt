package app.audio2

import app.ui5.AdsHelper
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Whether the current audio's file is already on disk, as playChapter asks on the IO dispatcher
 * (the decompiled FileExistsJob is the same check). The path is taken when this runs.
 */
class MainCoroutineFunction(private val manager: AudioPlayerManager) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        File(AdsHelper.buildAudioFileName(manager.getCurrentAudio())).exists()
}
