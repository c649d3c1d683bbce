/*
 * Records a downloaded audio's built path in the loader's downloadedFileNames list only once,
 * skipping duplicates; any exception is printed and swallowed.
 */
package app.audio2

import app.reminder2.AudioListLoader
import app.ui5.AdsHelper

internal suspend fun AddAudioJob(audio: AudioBean) {
    try {
        with(AudioListLoader) {
            if (!downloadedFileNames.contains(AdsHelper.buildAudioPath(audio))) {
                downloadedFileNames.add(AdsHelper.buildAudioPath(audio))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
