package app.plan

import android.content.Context
import app.ads.ContextCallback
import app.analytics.AppGlobals
import app.audio2.AudioDownloader
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Written from its one caller (PlanViewModel2.refreshPlanDay), which launches load in scope, apart
 * from the view model's scope, with the day's md5 label as name and key and the local file
 * (BibleAudioPathLoader) as text. A file already there is played at once (onLoaded); otherwise it
 * is fetched from the audio server as the Bible chapters are: the voice's base address (the
 * base_man_url / base_woman_url setting the downloader reads, the keys PlanLoadCoroutine reads too)
 * followed by the label and ".mp3". With no address set, or a failed fetch, nothing plays.
 */
object LoadAudioTag {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun load(request: AudioRequest) {
        val file = File(request.text.text)
        if (!file.exists()) {
            val prefs = AppGlobals.appContext.getSharedPreferences(AudioDownloader.PREFS, Context.MODE_PRIVATE)
            val base = prefs.getString(if (ContextCallback.voiceSetting == 0) AudioDownloader.KEY_MAN_URL else AudioDownloader.KEY_WOMAN_URL, null)
            if (base.isNullOrEmpty()) return
            val part = File(file.path + ".part")
            try {
                val connection = URL(base + request.key + ".mp3").openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) return
                    file.parentFile?.mkdirs()
                    connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
                } finally {
                    connection.disconnect()
                }
                if (!part.renameTo(file)) return
            } catch (e: Exception) {
                e.printStackTrace()
                part.delete()
                return
            }
        }
        request.onLoaded()
    }
}
