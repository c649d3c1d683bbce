/*
 * Tracks whether the app is started and which activity is current, and on each activity resume
 * decides whether to send the user from BibleActivity to WelcomeBackActivity. onStateChanged sets
 * appStarted and inBackground on start and stop events, and the activity callbacks keep a weak
 * reference to the latest started or resumed activity. onActivityResumed reads appStarted,
 * fromScreen, skipNextAd and lastLoadTime, which other code sets. Ad screens, a pending skip, a
 * recent load or ad-free access each suppress the redirect, and every resume ends with appStarted
 * false and showToolbar true.
 */
package holy.bible.kjv.verse.audio.common.ad.openad

import app.analytics2.ComposeHelpers
import app.analytics2.BillingAds

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.A_2

import com.google.android.gms.ads.AdActivity

import holy.bible.kjv.verse.audio.BibleActivity
import holy.bible.kjv.verse.audio.WelcomeBackActivity

import java.lang.ref.WeakReference

import app.startup.SettingsViewModel

object OpenAdRepository : LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    var inBackground = false
    var appStarted = false
    var fromScreen: String? = null
    /**
     * Held weakly so the singleton does not keep a finished activity alive; get() returns null
     * once it is collected.
     */
    var currentActivity: WeakReference<Activity>? = null
    var skipNextAd = false
    var lastLoadTime: Long = 0
    val currentActivityRef: WeakReference<Activity>? get() = currentActivity

    fun setCurrentActivity(activity: Activity) {
        if (activity == currentActivity?.get()) {
            return
        }
        currentActivity = null
        currentActivity = WeakReference(activity)
    }

    /**
     * appStarted is raised only here and cleared on every resume, so onActivityResumed sees it
     * true only on the first resume after a start event.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            appStarted = true
            inBackground = false
        } else if (event == Lifecycle.Event.ON_STOP) {
            inBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        setCurrentActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        setCurrentActivity(activity)
        // A set skipNextAd absorbs exactly one resume and is cleared without any redirect.
        if (skipNextAd) {
            skipNextAd = false
        } else if (activity is AdActivity) {
            // returning from an ad screen never leads to the welcome-back screen
        } else {
            val activityClassName = activity.javaClass.name
            if (activityClassName.startsWith("com.bytedance.sdk.openadsdk.activity") ||
                activityClassName.endsWith("VungleActivity") ||
                activityClassName.endsWith("AudienceNetworkActivity") ||
                activityClassName.endsWith("AppLovinFullscreenActivity") ||
                (activityClassName.startsWith("com.mbridge.msdk.") && activityClassName.endsWith("MBRewardVideoActivity")) ||
                activityClassName.endsWith("MBCommonActivity") ||
                activityClassName.endsWith("InMobiAdActivity")
            ) {
                // screens of other ad networks are treated like ad screens
            } else {
                // A lastLoadTime of 0 turns the load-limit check off. The limit is 120000 ms
                // unless A_2.R returns a non-empty string that parses as a Long; an exception
                // keeps the earlier value, so "abc" leaves 120000. Example: limit "30000",
                // lastLoadTime 100000, now 120000 gives dur 20000, below 30000, so the method
                // returns early.
                if (lastLoadTime != 0L) {
                    val defaultLimit = 120000L
                    var limitText = defaultLimit.toString()
                    try {
                        val configured = A_2.R("oa_load_limit", limitText)
                        if (configured.isNotEmpty()) {
                            limitText = configured
                        }
                    } catch (e: Exception) {
                    }
                    var limit = defaultLimit
                    try {
                        limit = limitText.toLong()
                    } catch (e: Exception) {
                    }
                    val dur = System.currentTimeMillis() - lastLoadTime
                    if (dur < limit) {
                        Log.w("ad_log", "Open Ad load limit: limit = ${limit / 1000}s, duration = ${dur / 1000}s")
                        // The early return skips the shared reset at the end, so both values are
                        // set here too.
                        appStarted = false
                        val settingsViewModel = ComposeHelpers.getAppViewModel(SettingsViewModel::class.java)
                        settingsViewModel.showToolbar = true
                        return
                    }
                }
                if (!BillingAds.hasAdFreeAccess()) {
                    val settingsViewModel = ComposeHelpers.getAppViewModel(SettingsViewModel::class.java)
                    // The redirect needs showToolbar to have been true before this resume; it is
                    // forced to true either way.
                    val wasShown = settingsViewModel.showToolbar
                    settingsViewModel.showToolbar = true
                    if (wasShown) {
                        val started = appStarted
                        appStarted = false
                        // Redirect only on the first resume after a start, only into
                        // BibleActivity, and only when fromScreen is non-empty and none of the
                        // four listed screens.
                        if (started && activity is BibleActivity && !TextUtils.isEmpty(fromScreen)) {
                            if (fromScreen != "splash" && fromScreen != "continue" && fromScreen != "guide" && fromScreen != "language") {
                                activity.startActivity(
                                    Intent(activity, WelcomeBackActivity::class.java)
                                )
                            }
                        }
                    }
                }
            }
        }
        appStarted = false
        val settingsViewModel = ComposeHelpers.getAppViewModel(SettingsViewModel::class.java)
        settingsViewModel.showToolbar = true
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
