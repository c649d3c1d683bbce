package app.audio2

import app.analytics.AppGlobals
import app.reminder2.BibleRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The Bible player's playlist, as AudioPlayerManager.loadVoiceList loads it on the IO dispatcher:
 * one entry per chapter of the books in assets bible/book_list, in their order, named
 * "<book> <chapter>", with the file name "<bookFileName>_<chapter>" (AdsHelper adds the voice
 * prefix and ".mp3" where the file is kept). The book list gives no file sizes, so they are 0.
 */
class AudioListLoader : suspend (CoroutineScope) -> List<AudioBean> {
    override suspend fun invoke(scope: CoroutineScope): List<AudioBean> =
        BibleRepository().loadBookChapters(AppGlobals.appContext).flatMap { book ->
            book.chapters.indices.map { index ->
                AudioBean(
                    audioName = book.book + " " + (index + 1),
                    audioFileName = book.bookFileName + "_" + (index + 1),
                    audioManSize = 0L,
                    audioWomanSize = 0L,
                    audioVoice = 0
                )
            }
        }
}
