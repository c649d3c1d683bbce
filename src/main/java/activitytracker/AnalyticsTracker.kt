/*
 * Connects a string-keyed bridge to device facts, remote-config A/B values and Firebase Analytics.
 * getConfigValue answers a key with a joined list of device and app attributes, a device summary,
 * or remote-config lookups that fall back to AnalyticsConfig.flagKey. logJsonEvent turns a JSON
 * object into a Firebase event. invoke sends named events to the event handler, to interstitial ad
 * loading or to fEvent. All three read shared AnalyticsConfig state.
 */
package activitytracker

import app.ads.ui.AdScreens
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import apputils.AppUtils
import app.analytics2.BillingAds
import com.google.firebase.analytics.FirebaseAnalytics
import device.AppInfo
import device.DeviceInfo
import helpers.isLegacyVersion
import app.bible.support.ActivityHolder
import org.json.JSONObject
import remoteconfig.RemoteConfig
import text.decodeText

object AnalyticsTracker : AnalyticsBridge {

    /**
     * Any exception inside is printed and turned into an empty string, so callers never see a
     * throw from this method.
     */
    override fun getConfigValue(key: String): String = try {

        // Branches are tested in order, so the two exact-match keys win over the contains test.
        // Every other key goes to a single remote-config lookup.
        when {
            decodeText("", "") == key -> {
                val sysVals = arrayListOf<String>()
                // When application is null nothing is added, and the join below yields an empty
                // string.
                AnalyticsConfig.application?.let {
                    sysVals.add(if (AnalyticsConfig.callback != null) true.toString() else decodeText("", ""))
                    sysVals.add(DeviceInfo.getDeviceNumber().toString())
                    sysVals.add(try {
                        val service = it.getSystemService(Context.TELEPHONY_SERVICE)
                        val telephonyManager = service as TelephonyManager
                        // A SIM counts as present only if its state is none of absent, unknown or
                        // not ready. Any failure, such as a failed cast of the service, is printed
                        // and reported as false.
                        telephonyManager.simState.let { s -> s != TelephonyManager.SIM_STATE_ABSENT
                            && s != TelephonyManager.SIM_STATE_UNKNOWN
                            && s != TelephonyManager.SIM_STATE_NOT_READY
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }.toString())
                    sysVals.add(decodeText("", ""))
                    sysVals.add(it.resources.getInteger(2131427337).toString())
                    sysVals.add(AppInfo.lazyValue.toString())
                    // Empty region or device values are replaced by a decoded default, so each
                    // slot in the joined list stays filled.
                    sysVals.add(DeviceInfo.getDeviceRegion(it)
                        .ifEmpty { decodeText("", "") }
                    )
                    // An A/B value is passed only when a callback is set; otherwise getDeviceValue
                    // receives null.
                    sysVals.add(DeviceInfo.getDeviceValue(it,
                        if (AnalyticsConfig.callback != null) AppUtils.getRemoteConfigABTest(decodeText("", ""), "")
                        else null)
                        .ifEmpty { decodeText("", "") }
                    )
                    sysVals.add(if (AppInfo.flavor.isNotEmpty()) decodeText("", "")
                    else decodeText("", ""))
                    sysVals.add(decodeText("", ""))
                }
                sysVals.joinToString(decodeText("", ""))
            }

            decodeText("", "") == key -> DeviceInfo.getDeviceSummary()
            // Compound keys are split, and each part is resolved like a single key, so a part
            // without a remote value becomes flagKey. The results are then joined again.
            key.contains(decodeText("", "")) -> {
                key.split(decodeText("", ""))
                    .map {
                        (if (AnalyticsConfig.callback != null) AppUtils.getRemoteConfigABTest(it, "") else null)
                            .let { value -> if (value.isNullOrEmpty()) AnalyticsConfig.flagKey else value }
                    }
                    .joinToString(decodeText("", ""))
            }
            else -> {
                // Without a callback no remote-config lookup happens, so this branch then always
                // returns flagKey.
                val test = if (AnalyticsConfig.callback != null) AppUtils.getRemoteConfigABTest(key, "")
                else null

                if (test.isNullOrEmpty()) AnalyticsConfig.flagKey else test
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    /**
     * A JSON parse failure is caught and printed, so malformed input logs nothing.
     */
    override fun logJsonEvent(bundle: String) {
        try {
            AnalyticsConfig.application?.let { app ->

                val obj = JSONObject(bundle)

                // If forwardParams reports that it handled the object, Firebase logging is
                // skipped.
                if (AnalyticsConfig.forwardParams(app, obj)) return

                var value = ""
                val params = Bundle()

                // One key supplies the event name. Other values go into the Bundle by type, and
                // values of any other type, such as nested objects or arrays, are dropped.
                for (k in obj.keys()) {
                    val v = obj.opt(k)
                    if (null == v) {
                        continue
                    } else if (k == decodeText("", "") && v is String) {
                        value = v
                    } else if (v is String) {
                        params.putString(k, v)
                    } else if (v is Int) {
                        params.putInt(k, v)
                    } else if (v is Long) {
                        params.putLong(k, v)
                    } else if (v is Double) {
                        params.putDouble(k, v)
                    } else if (v is Boolean) {
                        params.putBoolean(k, v)
                    }
                }

                // Nothing is sent unless an event name was found.
                if (value.length > 0) {
                    FirebaseAnalytics.getInstance(app).logEvent(value, params)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs both an application and a callback. Ad-free users always send the event to the handler
     * on the main thread. Other users act only on the splash-ad key or the one matched event, and
     * all other events are ignored.
     */
    override fun invoke(event: String) {
        val application = AnalyticsConfig.application
        if (application == null || AnalyticsConfig.callback == null) return
        if (BillingAds.hasAdFreeAccess()) {
            AnalyticsConfig.eventHandler?.invokeOnMainThread(event, vibrate = false, callback = {})
        } else if (event == "key_splash_ad") {
            // takeIf repeats the ad-free check. A missing or collected activity reference skips
            // loading.
            ActivityHolder.activityRef?.get()?.let { ac ->
                AdScreens.interstitialAdManager
                    .takeIf { !BillingAds.hasAdFreeAccess() }
                    ?.loadAd(ac)
            }
        } else if (event == "") {
            ActivityHolder.activityRef
                ?.get()
                ?.let { ac ->
                    val callback = {
                        fEvent(application, event, ac)
                    }
                    // On legacy versions, fEvent waits until the remote-config fetch completes,
                    // with the listener tied to the activity. If starting the fetch throws, fEvent
                    // runs at once.
                    try {
                        if (ac.isLegacyVersion) {
                            RemoteConfig.getInstance().fetchTask()
                                .addOnCompleteListener(ac) {
                                    callback()
                                }
                        } else {
                            callback()
                        }
                    } catch (e: Exception) {
                        callback()
                    }
                }
        }
    }

}
