/*
 * Runs the shared audio downloader end to end. setServer stores a base URL, or removes it, in the
 * downloader's preferences. download then queues one chapter, starts the run and collects the
 * downloader's event flow while pumping the main looper until an end-of-run message arrives. The
 * tests check that a served chapter is kept under its final file name and listed as downloaded,
 * and that with no URL the run fails and writes nothing.
 */
package holy.bible.kjv.verse.audio

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.audio2.AudioBean
import app.audio2.AudioDownloader
import app.audio2.DownloadItemStatus
import app.audio2.DownloadMessage
import app.audio2.DownloadStatus
import app.reminder2.AudioListLoader
import app.ui5.AdsHelper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChapterDownloadTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun queuedChapterIsFetchedFromTheConfiguredServerAndKeptForPlaying() {
        val audio = byteArrayOf(73, 68, 51, 4, 0, 0, 1, 2, 3)
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local
        // to the test.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The server answers only under this path, so the chapter is fetched only if the
        // downloader requests the base URL followed by the chapter's key and .mp3; other paths get
        // the server's 404.
        server.createContext("/man/genesis_1.mp3") { exchange ->
            exchange.sendResponseHeaders(200, audio.size.toLong())
            exchange.responseBody.use { it.write(audio) }
        }
        server.start()
        try {
            setServer("http://localhost:${server.address.port}/man/")
            val chapter = AudioBean("Genesis 1", "genesis_1", audio.size.toLong(), 0L, 0)

            val end = download(chapter)

            assertEquals(DownloadItemStatus.COMPLETE, end.state)
            assertArrayEquals(audio, File(AdsHelper.buildAudioFileName(chapter)).readBytes())
            // The second name the helper derives for the chapter must not exist once the run has
            // completed.
            assertFalse(File(AdsHelper.buildAudioFileNameString(chapter)).exists())
            assertTrue(AudioListLoader.downloadedFileNames.contains("man_genesis_1.mp3"))
        } finally {
            // This sits in finally, so a failed assertion still frees the port.
            server.stop(0)
        }
    }

    @Test
    fun withNoServerSetNothingIsFetchedAndTheRunFails() {
        // Putting null for a SharedPreferences key removes it, so the downloader sees no URL at
        // all.
        setServer(null)
        val chapter = AudioBean("John 3", "john_3", 0L, 0L, 0)

        val end = download(chapter)

        assertEquals(DownloadItemStatus.FAILED, end.state)
        assertFalse(File(AdsHelper.buildAudioFileName(chapter)).exists())
    }

    private fun setServer(address: String?) {
        AppGlobals.appContext = application
        // commit writes synchronously, so the URL is stored before the download starts.
        application.getSharedPreferences(AudioDownloader.PREFS, Context.MODE_PRIVATE).edit()
            .putString(AudioDownloader.KEY_MAN_URL, address).commit()
    }

    /** Queues the chapter, starts the downloader and returns its end-of-run message. */
    private fun download(chapter: AudioBean): DownloadMessage {
        val downloader = AudioDownloader.instance
        // The collector adds from an IO thread while the test thread reads, so the list is
        // synchronized.
        val messages = Collections.synchronizedList(mutableListOf<DownloadMessage>())
        // UNDISPATCHED starts collecting at once in this thread, so the subscription exists before
        // startDownload and no early message is missed.
        val collector = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
            downloader.eventFlow.collect { messages.add(it) }
        }
        downloader.queuedAudios.add(chapter)
        downloader.startDownload()
        // The downloader hands its progress and results to the main thread, so its looper runs
        // while the test waits.
        repeat(1000) {
            // The wait continues while the status is DOWNLOADING or no end message has come,
            // meaning one with no audioBean and a state other than DOWNLOADING. Each pass sleeps
            // 10 ms and advances the looper by 10 ms, for at most 1000 passes; once the condition
            // is met, the remaining passes do nothing.
            if (downloader.status == DownloadStatus.DOWNLOADING || messages.none { it.audioBean == null && it.state != DownloadItemStatus.DOWNLOADING }) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
        }
        // Cancelling stops this collector from taking the singleton's later messages.
        collector.cancel()
        // This throws if no end-of-run message ever arrived.
        return messages.last { it.audioBean == null }
    }
}
