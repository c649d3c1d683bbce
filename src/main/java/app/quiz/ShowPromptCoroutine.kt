/*
 * Returns unless the setting is active and ensures the AdManager singleton exists. If a rewarded
 * ad is held, it calls setTheme with AudioSetting(2). Otherwise it shows an ad.
 */
package app.quiz

import android.app.Activity
import app.audio.AudioSetting
import app.ads.AdManager
import app.ui6.AppHelpers
import app.startup.MainViewModel

fun showPrompt(state: AudioSetting, navigator: MainViewModel, activity: Activity) {
    if (!AppHelpers.isActiveStatus(state)) return
    if (AdManager.instance == null) {
        AdManager.instance = AdManager(1)
    }
    // The null check above means this non-null assertion cannot fail here.
    val manager = AdManager.instance!!
    if (manager.rewardedAd != null) {
        navigator.setTheme(AudioSetting(2))
        return
    }
    if (AdManager.instance == null) {
        AdManager.instance = AdManager(1)
    }
    AdManager.instance!!.showAd(activity)
}
