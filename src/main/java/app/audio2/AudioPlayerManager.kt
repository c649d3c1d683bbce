/*
 * Keeps one audio playback state: a chapter playlist rebuilt when the UI language changes, the
 * current chapter, a play state, and a sleep-timer mode with its remaining time. A play request
 * goes reloadAndPlay, then loadVoiceList, then playChapter. That path resumes the chapter when the
 * IO check reports it exists, marks FAILED when offline, or marks DOWNLOADING and queues it on
 * AudioDownloader. play and resume start the service player, release the quiz music controller's
 * focus and fallback player, recheck the timer and restart the timer job. Index-based calls need
 * the playlist loaded first.
 */
package app.audio2

import android.content.Intent
import android.text.TextUtils
import app.analytics.AppGlobals
import app.core.CalendarUtils
import app.downloads.TimerOption
import app.handler.CoroutineErrorHandler
import app.launcher.SafeLaunchBlock
import locale.LocaleUtils
import locale.languageCode
import app.quiz2.QuizManager
import app.util.launchIo
import app.timer.ui.TimerComposables
import app.ui.SwitchFunction0
import app.ui.LambdaDispatcher
import app.ui6.AppHelpers
import app.ads.ContextCallback
import holy.bible.kjv.verse.audio.common.audio.PlayAudioService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioPlayerManager {
    companion object {
        /**
         * Both companion fields read PlayerHolder.instance, so calls made through the companion
         * act on that one object.
         */
        val instance = PlayerHolder.instance

        /** The same shared manager, under the name the Java coroutine bodies read (FinishPlayHandler). */
        @JvmField
        val INSTANCE = PlayerHolder.instance

        /** The shared manager's pause and resume, as app.calendar.ActivityAction calls them on the class. */
        fun launchPause() = instance.launchPause()
        fun launchResume() = instance.launchResume()

        /** reloadAndPlay as SuspendForwarder (its Java resume frame) re-enters it: the manager first (it keeps the index across loadVoiceList). */
        @JvmStatic suspend fun playTrack(owner: AudioPlayerManager, index: Int) = owner.reloadAndPlay(index)
    }

    /**
     * The player is built on first access, and init reads it, so it exists as soon as a manager is
     * constructed.
     */
    val serviceLazy = lazy(SwitchFunction0(this, 11))
    /**
     * A lazy value of any other type fails here with ClassCastException.
     */
    val service: AudioPlayer get() = serviceLazy.value as AudioPlayer

    val playlist = mutableListOf<AudioBean>()
    /**
     * -1 means no chapter is chosen, and isValidIndex rejects it.
     */
    var currentIndex = -1
    @JvmField
    var currentAudio: AudioBean? = null
    /**
     * Empty until the first loadVoiceList, so that first call always differs from any resolved
     * code.
     */
    var languageCode = ""
    var voiceLanguage = ""
    @JvmField
    var playState = PlaybackState.IDLE

    @JvmField
    val scope = MainScope()

    val timerCountdown = MutableStateFlow(-1)

    /**
     * These shared flows have no replay, so events emitted while nothing collects are lost.
     */
    val positionEvents = MutableSharedFlow<Any>()
    val positionFlow = positionEvents.asSharedFlow()
    val durationEvents = MutableSharedFlow<AudioProgress>()
    val durationFlow = durationEvents.asSharedFlow()

    var timerJob: Job? = null
    @JvmField
    var remainingTime = 0L
    var isBusy = false
    @JvmField
    var timerMode = TimerOption.CLOSE_THE_TIMER
    /**
     * Holds -1 when the timer is off, otherwise the milliseconds updateTimer accepted.
     */
    val timerEnd = MutableStateFlow(-1L)
    @JvmField
    val playStateFlow = MutableStateFlow(playState)
    
    /**
     * If the player cast fails, the error is printed and construction still finishes, but no state
     * listener is attached.
     */
    init {
        val audioPlayer = service
        val listener = PlayerStateListener(this)
        try {
            (audioPlayer.player as J5.H_2).addListener(listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        scope.launchIo(DownloadStatusCollector(this))
    }

    /**
     * Cancelling and clearing before every restart keeps at most one timer loop per manager.
     */
    fun releaseTimerJob() {
        timerJob?.cancel()
        timerJob = null
    }

    suspend fun reloadAndPlay(index: Int) {
        // The index is checked against the reloaded list, so a language switch that changes the
        // list is seen before the index is used.
        loadVoiceList()
        if (isValidIndex(index)) {
            resetPlayer()
            playChapter(index)
        }
    }

    /**
     * Rebuilds only when the list is empty or the language changed; for example a stored "en" and
     * a device code "DE" become "de", which differs, so the list is cleared and reloaded.
     */
    suspend fun loadVoiceList() {
        val isEmpty = playlist.isEmpty()

        val language = try {
            val lang = LocaleUtils.getLocaleInfo(AppGlobals.appContext).languageCode
            // A blank or failing locale lookup falls back to "en".
            if (TextUtils.isEmpty(lang)) "en" else lang.lowercase()
        } catch (e: Exception) {
            "en"
        }

        if (isEmpty || language != languageCode) {
            languageCode = language
            // While the IO load runs, the list stays empty and isValidIndex rejects every index.
            playlist.clear()
            val chapters = withContext(Dispatchers.IO, AudioListLoader())
            playlist.addAll(chapters)
        }
    }

    suspend fun playChapter(index: Int) {
        if (!isValidIndex(index)) return
        val bean = playlist[index]

        val VOICE_TYPE = run {
            // -1 marks the cached setting as unread; if the preference also yields -1 it is
            // replaced by 0, so the cache is never -1 afterwards.
            if (ContextCallback.voiceSetting == -1) {
                ContextCallback.voiceSetting = AppHelpers.getIntPref(AppGlobals.appContext, 0, "play_bible_voice")
            }
            if (ContextCallback.voiceSetting == -1) {
                ContextCallback.voiceSetting = 0
            }
            ContextCallback.voiceSetting
        }
        val audio = AudioBean(
            audioVoice = VOICE_TYPE,
            audioManSize = bean.audioManSize,
            audioWomanSize = bean.audioWomanSize,
            audioName = bean.audioName,
            audioFileName = bean.audioFileName
        )
        
        // Asking for the chapter that is already playing does nothing, so it does not restart.
        if (audio == currentAudio && playState == PlaybackState.PLAYING) return

        currentIndex = index
        currentAudio = audio
        // The old timer loop stops before the async check; resume starts a new one.
        releaseTimerJob()

        val exists = withContext(Dispatchers.IO, MainCoroutineFunction(this)) as Boolean

        // The index is emitted in its own coroutine, so playback does not wait for collectors.
        scope.launchIo { emitIndex(exists) }

        if (exists) {
            resume()
        } else if (!CalendarUtils.isNetworkAvailable(AppGlobals.appContext)) {
            setPlayState(PlaybackState.FAILED)
            val toastJob = ShowToastJob(2, null)
            scope.launchIo(toastJob as suspend CoroutineScope.() -> Unit)
        } else {
            setPlayState(PlaybackState.DOWNLOADING)
            val downloader = AudioDownloader.instance
            val current = getCurrentAudio()
            downloader.scope.launchIo(AddToQueueJob(downloader, current, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Prefers the copy carrying the chosen voice and falls back to the bare playlist entry.
     */
    fun getCurrentAudio(): AudioBean = currentAudio ?: playlist[currentIndex]

    fun getPosition() = AudioProgress(service.getCurrentPosition(), service.getDuration())

    fun updateTimer() {
        val millis = when (timerMode) {
            TimerOption.CLOSE_THE_TIMER -> -1L
            // Example: duration 300000 ms and position 120000 ms leave 180000 ms; an unknown
            // duration (0 or less) yields Long.MIN_VALUE, and any state other than PLAYING or
            // PAUSE yields 0.
            TimerOption.END_OF_THE_CHAPTER -> {
                // 章节结束
                if (playState == PlaybackState.PLAYING || playState == PlaybackState.PAUSE) {
                    val cur = service.getCurrentPosition()
                    val total = service.getDuration()
                    if (total <= 0) Long.MIN_VALUE else total - cur
                } else 0L
            }
            else -> {
                val duration = TimerComposables.getTimerDurationMillis(timerMode)
                duration
            }
        }
        // remainingTime keeps even values that are not emitted, such as Long.MIN_VALUE.
        remainingTime = millis
        scope.launchIo {
            // Only -1 (off) or a value from 0 up to the two-hour length is published; anything
            // else leaves timerEnd unchanged.
            if ((millis in 0..TimerComposables.getTimerDurationMillis(TimerOption.TWO_HOURS)) || millis == -1L) {
                timerEnd.emit(millis)
            }
        }
    }

    fun isPlaying() = playState == PlaybackState.PLAYING

    fun isValidIndex(i: Int) = i in playlist.indices

    /**
     * The state is set before the player pauses, and the timer loop stops so the countdown
     * freezes.
     */
    fun pause() {
        setPlayState(PlaybackState.PAUSE)
        service.pause()
        releaseTimerJob()
    }

    /**
     * Unlike resume, this does not prepare a chapter; it only continues whatever the service
     * already has loaded.
     */
    fun play() {
        setPlayState(PlaybackState.PLAYING)
        service.play()
        QuizManager.getMusicController().let {
            it.releaseBackgroundMusicFocus()
            it.releaseCountdownFocus()
            try {
                it.fallbackPlayer.value.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        scope.launchIo { startService() }
        // false here means end-of-chapter mode is recomputed only once its time has run out.
        checkTimerEnd(false)
        startTimerJob()
    }

    fun resume() {
        releaseTimerJob()
        setPlayState(PlaybackState.PLAYING)
        service.run {
            val audio = this@AudioPlayerManager.getCurrentAudio()
            val loaded = this.currentAudio
            // The loaded item is stopped only when a different chapter is loaded, so resuming the
            // same one skips the stop.
            if (loaded != null && loaded != audio) {
                try {
                    (player as J5.H_2).stop()
                    state = PlayerState.IDLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            prepare(audio)
            play()
        }
        QuizManager.getMusicController().let {
            it.releaseBackgroundMusicFocus()
            it.releaseCountdownFocus()
            try {
                it.fallbackPlayer.value.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // true forces end-of-chapter mode to recompute from the newly prepared chapter.
        checkTimerEnd(true)
        startTimerJob()
        scope.launchIo { startService() }
    }

    suspend fun syncTimer() {
        // Position and duration are read on the main thread before being emitted.
        withContext(Dispatchers.Main) {
            durationEvents.emit(
                AudioProgress(
                    service.getCurrentPosition(),
                    service.getDuration()
                )
            )
        }
    }

    fun resetPlayer() {
        val audioPlayer = service
        // The player is stopped and the state set to IDLE, so the next prepare starts fresh;
        // errors are printed and ignored.
        try {
            (audioPlayer.player as J5.H_2).stop()
            audioPlayer.state = PlayerState.IDLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun seekTo(i: Int) {
        // Returns at once; prepareAndPlay runs later on the IO scope.
        scope.launchIo { prepareAndPlay(i) }
    }

    fun startTimerJob() {
        releaseTimerJob()
        val loop: suspend CoroutineScope.() -> Unit = { playbackLoop(this) }
        // The loop runs on Default with CoroutineErrorHandler attached, and SafeLaunchBlock wraps
        // it.
        timerJob = scope.launch(Dispatchers.Default + CoroutineErrorHandler(), CoroutineStart.DEFAULT, SafeLaunchBlock(loop))
    }

    fun stopPlayback() {
        // Errors from stopping the service are printed, not thrown.
        try {
            val intent = Intent(AppGlobals.appContext, PlayAudioService::class.java)
            AppGlobals.appContext.stopService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkTimerEnd(fromStart: Boolean) {
        val mode = timerMode
        val remaining = remainingTime
        val key = mode.key
        // Example: with remainingTime 999 ms, 999 / 1000 is 0, so the timer counts as expired and
        // updateTimer runs; in end-of-chapter mode fromStart also forces it.
        if (key != "close_the_timer" &&
            (if (key == "end_of_the_chapter") fromStart || remaining / 1000L <= 0 else remaining / 1000L <= 0)
        ) {
            updateTimer()
        }
    }

    fun launchResume() {
        // Both launch methods return immediately; their work runs on the IO scope.
        scope.launchIo(NextIndexChecker(this, LambdaDispatcher(23)))
    }

    fun launchPause() {
        scope.launchIo { previousTrack { LambdaDispatcher(23)(it) } }
    }

    fun setPlayState(g: PlaybackState) {
        // The field changes at once, but emitState runs later, so observers may briefly see the
        // old state.
        playState = g
        scope.launchIo { emitState() }
    }

    /** Cleared by the quiz when its background music takes over; nothing here sets it. */
    var prepared = false

    /** Moves the current chapter to the given fraction (0..1) of its length. */
    fun seekTo(fraction: Float) {
        // Example: 0.25 of a 200000 ms chapter seeks to 50000 ms.
        service.player.seekTo((fraction * service.getDuration()).toLong())
    }

    /** Set when playback was paused because an ad activity came on top (UiActionCallback's lifecycle kinds), so only that pause is resumed. */
    var pausedByAd: Boolean = false
}
