package holy.bible.kjv.verse.audio

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.audio2.AudioBean
import app.audio2.AudioDownloader
import app.audio2.AudioPlayerManager
import app.audio2.DownloadStatus
import app.audio2.PlaybackState
import app.downloads.DownloadManagerViewModel
import app.ui5.AdsHelper
import app.ui6.AppHelpers
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.common.audio.PlayAudioBroadcastReceiver
import holy.bible.kjv.verse.audio.common.audio.PlayAudioService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reader's play button opens the first commit's audio player sheet (ReaderMenu = AudioPlayerSheet). */
@RunWith(RobolectricTestRunner::class)
class BibleAudioSheetTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: Activity

    /**
     * The player is one per process (AudioPlayerManager.instance): each test starts it idle, as a fresh start of the app has it;
     * and with no reading position stored (the preferences outlive a test in this JVM), so the reader shows Genesis 1.
     */
    @org.junit.Before
    fun idlePlayer() {
        AudioPlayerManager.instance.setPlayState(PlaybackState.IDLE)
        AppHelpers.setStringPref(context, "book_select", null)
    }

    /** Nor does a test leave it playing, or its timer loop ticking, for the next test class. */
    @org.junit.After
    fun stopPlayer() {
        AudioPlayerManager.instance.timerMode = app.downloads.TimerOption.CLOSE_THE_TIMER
        AudioPlayerManager.instance.pause()
        AudioPlayerManager.instance.setPlayState(PlaybackState.IDLE)
        run(300)
        // Nor the reading position its picker stored, for the next test class's reader.
        AppHelpers.setStringPref(context, "book_select", null)
    }

    /** The nodes of every window (the sheet is a dialog window of its own) that [match]. */
    private fun nodes(match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (match(node)) found += node
            node.children.forEach(::walk)
        }
        val roots = mutableListOf<ViewRootForTest>()
        fun views(v: android.view.View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        for (root in rootViews()) views(root)
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return found
    }

    @Suppress("UNCHECKED_CAST")
    private fun rootViews(): List<android.view.View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(global) as List<android.view.View>).toList()
    }

    private fun texts() = nodes { true }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun click(node: SemanticsNode) {
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        run(1000)
    }

    private fun described(description: String) =
        nodes { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    private fun shown(text: String) = nodes { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun openSheet(pick: String? = null) {
        // The reader's view model is one of the process-wide ones: each test starts with new ones, as a fresh start has.
        AppScreensKt.adController = null
        clearProcessViewModels()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        activity = Robolectric.buildActivity(BibleActivity::class.java, launcher).setup().get()
        runUntil(15_000) { route() != "splash" }
        ComposeUtils.navigateToRoute(62, "bible", null)
        run(2000)
        if (pick != null) {
            // The title opens the picker: the book, its first chapter, its first verse.
            click(shown("Genesis 1").first())
            runUntil { shown(pick).isNotEmpty() }
            click(shown(pick).last())
            runUntil { shown("1").isNotEmpty() }
            click(shown("1").last())
            runUntil { shown("2").isNotEmpty() }
            click(shown("1").last())
            runUntil { shown("$pick 1").isNotEmpty() && shown("Genesis 1").isEmpty() }
        }
        click(described("play bible").single())
        runUntil { described("select voice").size == 4 }
    }

    /**
     * The toolbar's last button (the rightmost clickable in the list button's row) is the download ring
     * (ProgressRing): it opens the download sheet.
     */
    private fun openDownloads() {
        val list = described("select voice")[0].boundsInRoot
        click(nodes { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.boundsInRoot.top < list.bottom && n.boundsInRoot.bottom > list.top }
            .maxBy { it.boundsInRoot.left })
    }

    /** The download sheet's row of a book or chapter: its name and size. */
    private fun row(name: String) = nodes { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.matches(Regex("$name [0-9.]+ KB")) } == true }

    @Test
    fun playFromTheReaderPostsTheChapterNotificationAndItsButtonsAct() {
        val chapter = AudioBean("Genesis 1", "genesis_1", 0L, 0L, 0)
        File(AdsHelper.buildAudioFileName(chapter)).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64))
        File(AdsHelper.buildAudioFileName(AudioBean("Psalms 1", "psalms_1", 0L, 0L, 0))).writeBytes(ByteArray(64))
        openSheet()
        assertTrue(texts().toString(), texts().count { it == "Genesis 1" } >= 2)

        // The reader shows Genesis 1 (page 0), untouched since the start.
        // "select voice" describes the toolbar's list button, then previous, play (ShowAudioPlayer) and next.
        click(described("select voice")[2])
        val manager = AudioPlayerManager.instance
        runUntil { manager.playState == PlaybackState.PLAYING }
        assertEquals(PlaybackState.PLAYING, manager.playState)
        assertEquals("Genesis 1", manager.getCurrentAudio().audioName)

        val started = shadowOf(context).nextStartedService
        assertEquals(PlayAudioService::class.java.name, started.component!!.className)
        Robolectric.buildService(PlayAudioService::class.java, started).create().startCommand(0, 1)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1003)
        assertEquals("play_audio_channel_id", posted.channelId)
        val shown = posted.contentView.apply(context, FrameLayout(context))
        assertEquals("Genesis 1", shown.findViewById<TextView>(R.id.tvAudioName).text.toString())

        context.sendBroadcast(Intent(context, PlayAudioBroadcastReceiver::class.java).setAction("holy.bible.kjv.verse.audio.play_pause"))
        runUntil { manager.playState == PlaybackState.PAUSE }
        assertEquals(PlaybackState.PAUSE, manager.playState)

        // The next and previous buttons move through the playlist (the receiver drops a tap within 700 ms of the last).
        run(800)
        context.sendBroadcast(Intent(context, PlayAudioBroadcastReceiver::class.java).setAction("holy.bible.kjv.verse.audio.next"))
        runUntil { manager.getCurrentAudio().audioName == "Psalms 1" && manager.playState == PlaybackState.PLAYING }
        assertEquals("Psalms 1", manager.getCurrentAudio().audioName)
        assertEquals(PlaybackState.PLAYING, manager.playState)
        run(800)
        context.sendBroadcast(Intent(context, PlayAudioBroadcastReceiver::class.java).setAction("holy.bible.kjv.verse.audio.previous"))
        runUntil { manager.getCurrentAudio().audioName == "Genesis 1" && manager.playState == PlaybackState.PLAYING }
        assertEquals("Genesis 1", manager.getCurrentAudio().audioName)
        assertEquals(PlaybackState.PLAYING, manager.playState)
    }

    @Test
    fun theSleepTimerStopsPlaybackWhenItRunsOut() {
        val chapter = AudioBean("Genesis 1", "genesis_1", 0L, 0L, 0)
        File(AdsHelper.buildAudioFileName(chapter)).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64))
        openSheet()
        val vm = androidx.lifecycle.ViewModelProvider(ComposeUtils.navController!!.currentBackStackEntry!!)[app.ui8.BibleViewModel::class.java]
        click(described("select voice")[2])
        val manager = AudioPlayerManager.instance
        runUntil { manager.playState == PlaybackState.PLAYING }
        assertEquals(PlaybackState.PLAYING, manager.playState)
        // The timer button is the toolbar's third clickable (list, play mode, timer, speed, download ring).
        val list = described("select voice")[0].boundsInRoot
        click(nodes { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.boundsInRoot.top < list.bottom && n.boundsInRoot.bottom > list.top }
            .sortedBy { it.boundsInRoot.left }[2])
        runUntil { "10_mins" in texts() }
        click(nodes { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "10_mins" } == true }.single())
        assertEquals(app.downloads.TimerOption.TEN_MINUTES, manager.timerMode)
        assertTrue(manager.remainingTime.toString(), manager.remainingTime in 590_000L..600_000L)
        // Nine minutes and 59 seconds later (the loop counts the time down a second a tick) one second is left.
        manager.remainingTime = 1000L
        runUntil { manager.playState != PlaybackState.PLAYING }
        assertEquals(PlaybackState.PLAY_TIME_REACHED, manager.playState)
        assertEquals(app.downloads.TimerOption.CLOSE_THE_TIMER, manager.timerMode)
        assertTrue(!(manager.service.player as ExoPlayer).playWhenReady)
        // The reader's player bar (ConditionalPanel) runs FinishPlayHandler: the bar closes and the state goes back to IDLE.
        runUntil { manager.playStateFlow.value == PlaybackState.IDLE }
        assertEquals(PlaybackState.IDLE, manager.playStateFlow.value)
        assertEquals(false, vm.showPlayerBar.value)
    }

    @Test
    fun aChapterNotOnTheDeviceIsFetchedFromTheAudioServerAndPlayed() {
        val audio = byteArrayOf(73, 68, 51, 4, 0, 0, 1, 2, 3)
        val requests = java.util.Collections.synchronizedList(mutableListOf<String>())
        val server = audioServer("/", audio, requests)
        try {
            val chapter = AudioBean("John 1", "john_1", 0L, 0L, 0)
            File(AdsHelper.buildAudioFileName(chapter)).delete()
            // John 1 is page 2 of the shipped text: the reader's picker (its title) moves there before the sheet opens.
            openSheet(pick = "John")

            click(described("select voice")[2])
            val manager = AudioPlayerManager.instance
            runUntil { manager.playState == PlaybackState.PLAYING }
            assertEquals(listOf("/john_1.mp3"), requests.toList())
            assertTrue(java.util.Arrays.equals(audio, File(AdsHelper.buildAudioFileName(chapter)).readBytes()))
            assertEquals(PlaybackState.PLAYING, manager.playState)
            assertEquals("John 1", manager.getCurrentAudio().audioName)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aChapterStillDownloadingIsChosenWhenTheReaderLoadsItsDownloadListAgain() {
        // The server holds its answer until the test ends, so the chapter stays on its way.
        val release = java.util.concurrent.CountDownLatch(1)
        val server = audioServer("/", byteArrayOf(1), java.util.Collections.synchronizedList(mutableListOf()), hold = release)
        try {
            File(AdsHelper.buildAudioFileName(AudioBean("Genesis 1", "genesis_1", 0L, 0L, 0))).delete()
            openSheet()
            openDownloads()
            runUntil { row("Genesis").isNotEmpty() }
            click(row("Genesis").single())
            runUntil { row("Genesis 1").isNotEmpty() }
            click(row("Genesis 1").single())
            // The sheet's title says Download too: the button is the one that takes a click.
            click(shown("Download").first { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsActions.OnClick) != null } })
            runUntil { AudioDownloader.status == DownloadStatus.DOWNLOADING }
            assertEquals(DownloadStatus.DOWNLOADING, AudioDownloader.status)
            // The user goes home and back to the Bible: the new reader loads its download list again.
            ComposeUtils.navigateToRoute(62, "home", null)
            run(1000)
            ComposeUtils.navigateToRoute(62, "bible", null)
            run(2000)
            val downloads = androidx.lifecycle.ViewModelProvider(ComposeUtils.navController!!.currentBackStackEntry!!)[DownloadManagerViewModel::class.java]
            runUntil { downloads.sizeSummary.value.hasSelection }
            assertTrue(downloads.items.flatMap { it.children }.single { it.name == "Genesis 1" }.selected)
            assertTrue(downloads.sizeSummary.value.hasSelection)
        } finally {
            release.countDown()
            runUntil { AudioDownloader.status != DownloadStatus.DOWNLOADING }
            server.stop(0)
        }
    }

    @Test
    fun aSpeedPickedInTheSheetIsStoredAndSetsThePlaybackSpeed() {
        openSheet()
        click(nodes { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "1.0x" } == true }.last())
        runUntil { "1.5x" in texts() }
        click(nodes { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "1.5x" } == true }.last())
        assertEquals(1.5f, AppHelpers.getPrefs(context).getFloat("play_bible_speed", 0f))
        val player = AudioPlayerManager.instance.service.player as ExoPlayer
        assertEquals(1.5f, player.playbackParameters.speed)
    }

    @Test
    fun deletingADownloadedChapterRemovesItsFile() {
        val chapter = AudioBean("Genesis 1", "genesis_1", 0L, 0L, 0)
        val file = File(AdsHelper.buildAudioFileName(chapter)).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        openSheet()
        openDownloads()
        runUntil { row("Genesis").isNotEmpty() }
        assertTrue(texts().toString(), row("Genesis").isNotEmpty())
        click(row("Genesis").single())
        runUntil { row("Genesis 1").isNotEmpty() }
        assertEquals("Genesis 1 2.0 KB", row("Genesis 1").single().config[SemanticsProperties.Text].single().text)
        click(row("Genesis 1").single())
        click(nodes { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Delete" } == true }.single())
        runUntil { !file.exists() }
        assertTrue(!file.exists())
        assertTrue(app.reminder2.AudioListLoader.downloadedFileNames.none { it == "man_genesis_1.mp3" })
        val events = org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.toString(), events.any { it.startsWith("event downloaddelete_click") })
        runUntil { org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event downloaddelete_success") } }
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event downloaddelete_success") })
    }
}
