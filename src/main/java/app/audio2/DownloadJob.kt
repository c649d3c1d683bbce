/*
 * Downloads one AudioBean when the network is available, copies the finished temporary file to its
 * final path and deletes the temporary copy. On success it registers the path through AddAudioJob
 * on the main dispatcher, and in every case it runs FinishJob there with the outcome.
 */
package app.audio2

import app.ads.ContextCallback
import app.analytics.AppGlobals
import app.core.CalendarUtils
import app.ui5.AdsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun AudioDownloader.DownloadJob(audioBean: AudioBean) {
    var success = false
    if (CalendarUtils.isNetworkAvailable(AppGlobals.appContext)) {
        loadBaseUrls()
        val downloaded = downloadAudio(audioBean)
        if (downloaded) {
            try {
                // Move the finished temporary file to its final location
                with(File(AdsHelper.buildAudioFileNameString(audioBean))) {
                    if (exists()) {
                        ContextCallback.copyFile(this, File(AdsHelper.buildAudioFileName(audioBean)))
                        try {
                            delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Success requires only that the temporary file existed and was copied; a
                        // failed delete still counts as success.
                        success = true
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        if (success) {
            withContext(Dispatchers.Main) {
                AddAudioJob(audioBean)
            }
        }
    }
    // Only ever OR-ed here, so once any download fails, including when there is no network,
    // cancelled stays true.
    cancelled = cancelled || !success
    withContext(Dispatchers.Main, FinishJob(this, audioBean, success, null) as suspend CoroutineScope.() -> Any?)
}
