package app.downloads

import app.audio2.AudioBean
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation

/**
 * RemoveFromListSuspend(audio) as DeleteSelectedDownloadsJob calls it on the main thread: runs that block's
 * body once (the chapter's file name leaves AudioListLoader.downloadedFileNames).
 */
fun RemoveFromListSuspend(audio: AudioBean) {
    RemoveFromListSuspend(audio, Continuation<Unit>(EmptyCoroutineContext) {}).invokeSuspend(Unit)
}
