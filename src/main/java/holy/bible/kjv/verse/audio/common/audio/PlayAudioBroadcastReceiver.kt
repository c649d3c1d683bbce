/*
 * Handles the previous, play/pause and next broadcasts sent by the playback notification buttons
 * built in PlayAudioService, passing each to AudioPlayerManager.
 */
package holy.bible.kjv.verse.audio.common.audio

import app.plan.PlanViewModel2

import app.analytics2.ComposeHelpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import app.audio2.AudioPlayerManager
import app.audio2.PlaybackState as AudioStatus

import app.util.launchIo
import app.plan.emitCurrentTime

class PlayAudioBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) {
            return
        }
        try {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            val viewModel = ComposeHelpers.getAppViewModel(PlanViewModel2::class.java)
            // Taps within 700 ms of PlanViewModel2's lastSyncTime are ignored; for example
            // lastSyncTime 1000 and now 1500 gives 500, so nothing happens. Otherwise the current
            // time is emitted on the view model's scope before the action runs.
            if (System.currentTimeMillis() - viewModel.lastSyncTime.value.toLong() > 700) {
                launchIo(viewModel.viewModelScope) {
                    viewModel.emitCurrentTime()
                }
                when (action) {
                    "holy.bible.kjv.verse.audio.previous" -> {
                        AudioPlayerManager.instance.launchPause()
                    }

                    "holy.bible.kjv.verse.audio.play_pause" -> {
                        val instance = AudioPlayerManager.instance
                        if (instance.isPlaying()) {
                            instance.pause()
                        } else if (instance.playState == AudioStatus.PAUSE) {
                            instance.play()
                        }
                    }

                    "holy.bible.kjv.verse.audio.next" -> {
                        AudioPlayerManager.instance.launchResume()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
