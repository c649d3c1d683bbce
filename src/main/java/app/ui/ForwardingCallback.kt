/*
 * Adapts one untyped callback to many call sites. kind is fixed per instance and picks how each
 * incoming value is cast or converted before it is forwarded. Most kinds are plain casts; others
 * convert the value, drop it unless it passes a check, or create the shared banner ad first.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import app.ui.QuizCallback as BannerAdCallback
import app.ads.banner.QuizNativeBannerAd
import app.plan.ChapterRepository
import app.reporting.ErrorReporter as FirebaseCrashlytics

class ForwardingCallback(
    val callback: (Any?) -> Unit,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value of the wrong type throws ClassCastException, except for the View-to-ViewGroup
        // cast of kind 9; kinds not listed fall to the Int cast.
        when (kind) {
            0 -> callback(value as Int)
            1 -> callback(y0.W_2.e(value as y0.p_2))
            2 -> callback(value as Boolean)
            3 -> callback((value as Map<*, *>).values.toList())
            4 -> callback(value as Boolean)
            5 -> {
                val currentValue = value as Boolean
                // Lazily creates the shared banner ad instance.
                if (QuizNativeBannerAd.instance == null) {
                    val ad = QuizNativeBannerAd()
                    ad.layoutResId = 2131558451
                    ad.lock = Any()
                    ad.enabled = true
                    ad.callback = BannerAdCallback(ad, 0)
                    QuizNativeBannerAd.instance = ad
                }
                callback(currentValue)
            }
            6 -> callback(value as Boolean)
            // A missing key, null or false all forward false.
            7 -> callback((value as Map<*, *>)["android.permission.POST_NOTIFICATIONS"] == true)
            8 -> {
                val coordinates = value as y0.p_2
                try {
                    val it = y0.W_2.e(coordinates)
                    // Only a result with c() and b() both positive is forwarded; failures in the
                    // conversion or the callback are printed, not rethrown.
                    if (it.c() > 0.0f && it.b() > 0.0f) {
                        callback(it)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            9 -> {
                val view = value as View?
                if (view != null) {
                    try {
                        // A view that is not a ViewGroup fails this cast and is reported below
                        // rather than crashing; a null view is skipped.
                        callback(view as ViewGroup)
                    } catch (e2: Exception) {
                        try {
                            FirebaseCrashlytics.getInstance().recordException(e2)
                        } catch (e3: Throwable) {
                            e3.printStackTrace()
                        }
                    }
                }
            }
            10 -> callback(value as Boolean)
            11 -> callback(value as Boolean)
            12 -> callback(value as Boolean)
            13 -> callback(value as N0.s_2)
            14 -> callback(value as ChapterRepository)
            15 -> callback(value as Int)
            16 -> callback(value as Int)
            17 -> callback(value as Int)
            18 -> callback(value as Int)
            19 -> {
                val size = value as T0.k
                // The height in pixels: the low 32 bits of the packed size.
                callback((size.a and 0xffffffffL).toInt().toFloat())
            }
            20 -> callback(value as H0.v_2)
            21 -> callback(value as H0.v_2)
            22 -> callback(value as Int)
            else -> callback(value as Int)
        }
    }
}
