package app.audio

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.analytics.AppGlobals
import app.plan.PlanViewModel2
import app.plan3.PlanAudioShowBean
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import holy.bible.kjv.verse.audio.ui.plan.utils.PlanAudioService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext

/**
 * The plan day's audio player, kept for the whole process. The first commit names it three ways:
 * app.audio.PlanAudioHolder (play/stop, ResumeRefreshCoroutine, PlanLoadCoroutine2),
 * app.planstate.PlanAudioHolder (current, createAndStoreRecord) and planaudio.PlanAudioPlayer
 * (PlanAudioService and its receiver: current, isPlaying, play, stop, serviceRef, audioStatus);
 * the members overlap, so they are this one object and the other names are typealiases.
 * Written from those callers: play starts the file on one ExoPlayer and the notification service
 * (PlanAudioService, which keeps itself in serviceRef while it runs), stop pauses it.
 */
object PlanAudioHolder {
    /** The plan day whose audio was last requested (createAndStoreRecord sets it). */
    @JvmField
    var current: PlanAudioShowBean = PlanAudioShowBean()

    /** The running notification service, or null (it clears it in onDestroy). */
    @JvmField
    var serviceRef: PlanAudioService? = null

    private var player: ExoPlayer? = null

    /** Playing means asked to play and not paused since (ExoPlayer's playWhenReady). */
    @JvmStatic
    fun isPlaying(): Boolean = player?.playWhenReady == true

    /** Plays the local file at path from its start and starts the notification service. */
    @JvmStatic
    fun play(path: String) {
        val context = AppGlobals.getAppContext()
        val exo = player ?: ExoPlayer.Builder(context).build().also { player = it }
        exo.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        exo.prepare()
        exo.play()
        val intent = Intent(context, PlanAudioService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent) else context.startService(intent)
    }

    @JvmStatic
    fun stop() {
        player?.pause()
        serviceRef?.let { PlanAudioService.updateNotification(it, false) }
    }

    /**
     * Run by the service on its start: it becomes serviceRef, and each change of the shown day's
     * audio (showDialogDay, the service's progress) or of the play counter (count) reposts the
     * notification with the day's title and play state (a guess: no body in the first commit).
     */
    suspend fun audioStatus(service: PlanAudioService, viewModel: PlanViewModel2) {
        serviceRef = service
        merge(viewModel.showDialogDay, viewModel.count).collect {
            withContext(Dispatchers.Main) { service.updateNotificationState(viewModel.showDialogDay.value, current) }
        }
    }
}
