package app.audio2

import android.content.Context
import android.text.TextUtils
import app.analytics.AppGlobals
import app.ui5.AdsHelper
import app.util.launchIo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads chapter audio one chapter at a time from its queue and reports the progress on
 * eventFlow. The audio server is a setting: the [PREFS] preferences [KEY_MAN_URL] and
 * [KEY_WOMAN_URL] hold the base address of each voice, which a run or test points at this machine;
 * a chapter is fetched from its voice's base address followed by its file name and ".mp3". With no
 * address set nothing is fetched and the chapter fails.
 */
class AudioDownloader {
    companion object {
        const val PREFS = "audio_download"
        const val KEY_MAN_URL = "base_man_url"
        const val KEY_WOMAN_URL = "base_woman_url"

        @JvmField
        val instance: AudioDownloader = DownloadManagerHolder.downloadManager

        /** The shared downloader's status, queue and started chapters, as the download list reads them (LoadItemsAction). */
        val status: DownloadStatus
            get() = instance.status

        val queuedAudios: ArrayList<AudioBean>
            get() = instance.queuedAudios

        /** loadBaseUrls as QueueContinuation (its Java resume frame) re-enters it: the downloader first. */
        @JvmStatic suspend fun loadBaseUrls(owner: AudioDownloader) = owner.loadBaseUrls()

        /**
         * downloadAudio as WriteChunkContinuation (its Java resume frame) re-enters it: the downloader first. The frame
         * passes no chapter (it keeps its own in its fields), so the one under way is taken.
         */
        @JvmStatic suspend fun downloadAudio(owner: AudioDownloader, audio: AudioBean?) = owner.downloadAudio(audio ?: owner.currentAudio!!)

        /** The chapters the downloader has taken from its queue (done or under way). */
        val finishedAudios: ArrayList<AudioBean>
            get() = instance.startedAudios
    }

    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val eventFlow = MutableSharedFlow<DownloadMessage>()

    @JvmField val queuedAudios = ArrayList<AudioBean>()
    @JvmField val startedAudios = ArrayList<AudioBean>()
    @JvmField var currentAudio: AudioBean? = null
    @JvmField var totalSize = 0L
    @JvmField var downloadedSize = 0L
    @JvmField var status = DownloadStatus.IDLE
    @JvmField var downloadJob: Job? = null

    /** Set when a chapter of the current run failed; the run then ends as FAILED. */
    @JvmField var cancelled = false

    /** The language the base addresses were read for. */
    @JvmField var label = ""
    @JvmField var baseManUrl = ""
    @JvmField var baseWomanUrl = ""

    /** Sends the message on eventFlow without making the caller wait. */
    fun emitMessage(message: DownloadMessage) {
        scope.launchIo { EmitStateJob(message) }
    }

    /** Starts working through the queue, unless it already is. */
    fun startDownload() {
        if (status == DownloadStatus.DOWNLOADING) return
        status = DownloadStatus.DOWNLOADING
        downloadJob = scope.launchIo { ProcessQueueJob() }
    }

    /** Reads the base addresses from the setting when the language changed or one is still empty. */
    suspend fun loadBaseUrls() {
        if (LanguageLoadJob()) {
            val prefs = AppGlobals.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            baseManUrl = prefs.getString(KEY_MAN_URL, null) ?: ""
            baseWomanUrl = prefs.getString(KEY_WOMAN_URL, null) ?: ""
        }
    }

    /**
     * Fetches the chapter into its temporary file (AdsHelper.buildAudioFileNameString), counting
     * each chunk with ProgressUpdateJob. False when no address is set, the server does not answer
     * 200 or the transfer fails.
     */
    suspend fun downloadAudio(audio: AudioBean): Boolean {
        val baseUrl = if (audio.audioVoice == 0) baseManUrl else baseWomanUrl
        if (TextUtils.isEmpty(baseUrl)) return false
        return try {
            val connection = URL(baseUrl + audio.audioFileName + ".mp3").openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return false
                val file = File(AdsHelper.buildAudioFileNameString(audio))
                file.parentFile?.mkdirs()
                var bytesRead = 0L
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            bytesRead += count
                            withContext(
                                Dispatchers.Main,
                                ProgressUpdateJob(this, count, audio, bytesRead, null) as suspend CoroutineScope.() -> Any?
                            )
                        }
                    }
                }
                true
            } finally {
                connection.disconnect()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The queue is done or was paused. After a pause only the current chapter is let go (the
     * pause was already reported); otherwise the run is reported COMPLETE, or FAILED when a chapter
     * failed, and the counters start again.
     */
    fun finishDownload() {
        currentAudio = null
        downloadJob = null
        if (status == DownloadStatus.PAUSE) return
        status = DownloadStatus.IDLE
        emitMessage(
            DownloadMessage(
                totalSize,
                downloadedSize,
                state = if (cancelled) DownloadItemStatus.FAILED else DownloadItemStatus.COMPLETE
            )
        )
        cancelled = false
        totalSize = 0L
        downloadedSize = 0L
        startedAudios.clear()
    }

    /** The queue as it stands now, in the form eventFlow reports it (the first value a screen shows). */
    fun currentEvent() = DownloadMessage(totalSize, downloadedSize, currentAudio)

    /** currentEvent under the name LoadIfNotCachedAction reads the downloader's state by. */
    fun buildMessage() = currentEvent()
}
