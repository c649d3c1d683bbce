/*
 * Holds one of three deferred actions behind a single no-argument function object. The constructor
 * used decides payloadType and what sits in primary and secondary, and invoke switches on
 * payloadType to cast them back. Type 0 picks between the in-app consent route and the privacy
 * policy from a country code, type 1 forwards to InMobiBanner.a, and any other value forwards to
 * Kl.a. The casts only hold when the stored objects match the branch, so a payloadType that
 * disagrees with them ends in a ClassCastException.
 */
package app.calendar

import android.app.Activity
import android.view.KeyEvent
import app.ads.AdDebugUtils
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.controllers.PublisherCallbacks
import com.inmobi.media.Kl
import consent.AdHolder
import java.util.Locale
import org.xmlpull.v1.XmlPullParser

class MultiActionLambda : () -> Any? {
    val payloadType: Int
    val primary: Any?
    val secondary: Any?
    val flag: Boolean

    /**
     * Used for payloadType 0 and 1. For 0 the callback must be an Activity, which implements
     * KeyEvent.Callback, because invoke casts it to Activity. For 1 it must be an InMobiBanner,
     * with target a PublisherCallbacks.
     */
    constructor(callback: KeyEvent.Callback, target: Any?, flag: Boolean, payloadType: Int) {
        this.payloadType = payloadType
        primary = callback
        secondary = target
        this.flag = flag
    }

    /**
     * Fixes payloadType at 2, which invoke handles in its else branch by passing the parser, flag
     * and Kl on to Kl.a.
     */
    constructor(parser: XmlPullParser, flag: Boolean, kl: Kl) {
        payloadType = 2
        primary = parser
        this.flag = flag
        secondary = kl
    }

    override fun invoke(): Any? {
        when (payloadType) {
            0 -> {
                val handler = AdHolder.handler
                val activity = primary as Activity
                // The country is looked up only when an AdHolder instance exists; otherwise no
                // listed code can match, so the privacy-policy branch runs.
                val countryCode = if (AdHolder.instance != null) AdDebugUtils.getCountryCode(activity) else ""
                // Lowercasing lets "DE" and "de" both match the list below.
                val lower = countryCode.lowercase(Locale.getDefault())
                // Countries where the GDPR consent settings are shown
                val isEu = lower == "de" || lower == "fr" || lower == "it" || lower == "nl" ||
                    lower == "be" || lower == "lu" || lower == "ie" || lower == "gb" ||
                    lower == "dk" || lower == "gr" || lower == "es" || lower == "pt" ||
                    lower == "fi" || lower == "se" || lower == "at" || lower == "ee" ||
                    lower == "lv" || lower == "lt" || lower == "pl" || lower == "cz" ||
                    lower == "hu" || lower == "sk" || lower == "si" || lower == "mt" ||
                    lower == "cy" || lower == "ro" || lower == "bg" || lower == "is" ||
                    lower == "li" || lower == "no" || lower == "hr"
                if (isEu) {
                    // The flag is not used on this branch; it only reaches openPrivacyPolicy.
                    ComposeUtils.navigateToRoute(62, "privacyPolicy", null)
                } else {
                    AppScreensKt.openPrivacyPolicy(activity, flag)
                }
                return Unit
            }
            // Returns whatever InMobiBanner.a returns, so this branch's result is not always Unit.
            1 -> {
                return InMobiBanner.a(primary as InMobiBanner, secondary as PublisherCallbacks, flag)
            }
            else -> {
                return Kl.a(primary as XmlPullParser, flag, secondary as Kl)
            }
        }
    }
}
