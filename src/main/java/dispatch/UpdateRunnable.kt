package dispatch

import holy.bible.kjv.verse.audio.ui.plan.utils.PlanAudioService
import planaudio.PlanAudioPlayer

/**
 * The app's posted updates, told apart by kind. Written from its one caller: PlanAudioService posts
 * kind 3 50 ms after each start, which refreshes its notification with the player's state
 * (PlanAudioService.updateNotification; a guess from the service's own updater).
 */
class UpdateRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> PlanAudioService.updateNotification(target as PlanAudioService, PlanAudioPlayer.isPlaying())
        }
    }
}
