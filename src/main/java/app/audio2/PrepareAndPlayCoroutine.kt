/*
 * Loads the voice list first, then plays the given chapter index.
 */
package app.audio2

suspend fun AudioPlayerManager.prepareAndPlay(chapterIndex: Int) {
    loadVoiceList()
    playChapter(chapterIndex)
}
