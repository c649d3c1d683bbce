/*
 * Handles the play/pause tap from the plan audio notification. It drops taps that arrive within
 * 700 ms of the view model's lastSyncTime. Otherwise it switches PlanAudioPlayer between stopped
 * and playing the current item, and updates PlanDetailViewModel state to match.
 */
package holy.bible.kjv.verse.audio.ui.plan.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.analytics2.ComposeHelpers
import kotlinx.coroutines.flow.update
import app.util.launchIo
import plan.PlanDetailViewModel
import planaudio.PlanAudioPlayer

class PlanAudioBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) {
            return
        }
        try {
            val action = intent.action
            // Only the action that PlanAudioService puts on the notification's PendingIntent is
            // handled; a null, empty or different action does nothing.
            if (!TextUtils.isEmpty(action) && action == "holy.bible.kjv.verse.audio.plan_play_pause") {
                // 处理播放/停止音频的操作
                val viewModel = ComposeHelpers.getViewModel(PlanDetailViewModel::class.java)
                val now = System.currentTimeMillis()
                val diffTime = now - viewModel.lastSyncTime.value
                // 700ms 内的重复点击不处理
                if (diffTime > 700) {
                    launchIo(viewModel.viewModelScope) {
                        viewModel.emitCurrentTimeImmediately()
                    }
                    if (PlanAudioPlayer.isPlaying()) {
                        PlanAudioPlayer.stop()
                        viewModel.refreshPlans()
                    } else {
                        PlanAudioPlayer.play(PlanAudioPlayer.current.audioPath)
                        launchIo(viewModel.viewModelScope) {
                            // The resume path bumps audioPlanPositionState by one on an IO
                            // coroutine after play has been called with the current item's
                            // audioPath.
                            viewModel.audioPlanPositionState.update {
                                it + 1
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
