package app.services

import android.content.Context
import android.content.Intent

/**
 * Starts the audio service (PlanActionRunner kind 2), named by its class name as
 * MainViewModel.updatePlaybackService does; where the manifest declares none, startService finds nothing.
 */
object ServiceInit {
    @JvmStatic
    fun start(context: Context?) {
        val ctx = context ?: return
        ctx.startService(Intent().setClassName(ctx, "holy.bible.kjv.verse.audio.common.audio.PlayAudioService"))
    }
}
