/*
 * Steps back one track, reporting through onResult whether the index is valid before seeking.
 */
package app.audio2

suspend fun AudioPlayerManager.previousTrack(onResult: (Boolean) -> Unit) {
    val targetIndex = currentIndex - 1
    val validIndex = if (targetIndex >= 0) targetIndex else -1
    val success = isValidIndex(validIndex)
    onResult(success)
    if (success) seekTo(validIndex)
}
