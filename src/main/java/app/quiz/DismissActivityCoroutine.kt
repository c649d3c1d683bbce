/*
 * Shows the rewarded ad held by the shared AdManager, but only when the state holds an
 * AudioSetting of type 2, an ad is already loaded and ButtonRow has an activity; in every other
 * case it returns without effect.
 */
package app.quiz

import androidx.compose.runtime.MutableState
import app.ads.AdManager
import ads.RewardedAdManager
import app.quiz.model.AudioSetting
import app.render.ButtonRow

class DismissActivityCoroutine(private val stateFlow: MutableState<Any>) {
    suspend operator fun invoke() {
        // Any other value type in the state throws ClassCastException here.
        val result = stateFlow.value as AudioSetting

        if (result.type == 2) {
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(1)
            }
            val manager: RewardedAdManager = AdManager.instance!!

            if (manager.rewardedAd != null) {
                ButtonRow.activity?.let { activity ->
                    if (AdManager.instance == null) {
                        AdManager.instance = AdManager(1)
                    }
                    val showingManager: RewardedAdManager = AdManager.instance!!
                    showingManager.showAd(activity)
                }
            }
        }
    }
}
