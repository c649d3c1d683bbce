package app.ads.ui

import android.content.Context
import androidx.work.A_2
import app.ads.ContextCallback
import app.analytics.AppGlobals
import app.audio2.AudioMessage
import app.audio2.AudioPlayerManager
import app.player.PlaySpeed
import app.ui6.AppHelpers
import app.ui8.BibleViewModel
import app.audio2.PlaybackState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.viewModelScope
import app.bible.bean.ChapterShowBean
import java.util.WeakHashMap

/*
 * What the audio player sheet (PlayerComponents) asks of the reader's BibleViewModel. Written as
 * extensions beside their only user: they read and write BibleViewModel's own state (playState,
 * chapterShowState) and the Bible player, and can become members of BibleViewModel as they stand.
 */

/** Records whether the Bible audio is playing (BibleViewModel.playState). */
fun BibleViewModel.onPlayStateChanged(isPlaying: Boolean) {
    playState.value = isPlaying
}

/**
 * The play button, as plan/ActionInvoker3 kind 2 runs it over the shown message: pause while
 * playing, play again after a pause, otherwise play the page the reader shows (chapterIndexState,
 * the pager's current page, as ActionInvoker3 reads it; its index in the global chapter list is the
 * playlist's index). ActionInvoker3 stays excluded (its kinds 0 and 1 need the missing
 * UpdateChapterFlagJob/EmitFlagToYJob).
 */
fun BibleViewModel.togglePlayback(message: AudioMessage) {
    val manager = AudioPlayerManager.instance
    if (A_2.Z(message)) {
        manager.pause()
    } else if (message.audioStatus == PlaybackState.PAUSE) {
        manager.play()
    } else {
        manager.seekTo(chapterIndexState.value)
    }
}

private val playbackSpeedState by lazy {
    MutableStateFlow(PlaySpeed.entries.firstOrNull { it.value == AppHelpers.getPlaySpeed(AppGlobals.appContext) } ?: PlaySpeed.X_1_0)
}

/** The player's speed as the sheet shows it; starts from the stored "play_bible_speed". */
val BibleViewModel.playbackSpeed: StateFlow<PlaySpeed>
    get() = playbackSpeedState.asStateFlow()

/** A speed picked in the speed sheet: stored under "play_bible_speed", applied to the player and shown. */
fun BibleViewModel.selectSpeed(context: Context, speed: PlaySpeed) {
    AppHelpers.getPrefs(context).edit().putFloat("play_bible_speed", speed.value).apply()
    AudioPlayerManager.instance.service.setVolume(speed.value)
    playbackSpeedState.value = speed
}

/**
 * A voice picked in the voice sheet: the cached "play_bible_voice" is dropped so the next chapter
 * reads it again, and a chapter playing now starts again in that voice.
 */
fun BibleViewModel.selectVoice(context: Context, userInitiated: Boolean) {
    ContextCallback.voiceSetting = -1
    val manager = AudioPlayerManager.instance
    if (manager.isPlaying()) manager.seekTo(manager.currentIndex)
}

/** The chapter the sheet names: the book's name and the chapter's zero-based index; bookIndex is -1 while no book is loaded. */
data class PlayerChapterInfo(val bookIndex: Int, val bookName: String, val chapterIndex: Int)

private fun ChapterShowBean.toPlayerChapterInfo(): PlayerChapterInfo {
    val name = bookInfoBean.book
    return PlayerChapterInfo(if (name.isEmpty()) -1 else 0, name, chapterPosition)
}

private val chapterInfoFlows = WeakHashMap<BibleViewModel, StateFlow<PlayerChapterInfo>>()

/** The chapter shown in the reader (chapterShowState), as the sheet's header reads it. */
val BibleViewModel.chapterInfo: StateFlow<PlayerChapterInfo>
    get() = chapterInfoFlows.getOrPut(this) {
        chapterShowState.map { it.toPlayerChapterInfo() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, chapterShowState.value.toPlayerChapterInfo())
    }
