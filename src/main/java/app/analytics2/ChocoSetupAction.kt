/*
 * Configures a choco banner according to kind. Kinds 0 to 3 first apply the theme colors through
 * BillingAds.applyChocoColors, then set an icon and a title resource, and return Unit. Any other
 * kind hands the argument, cast to gi, to xa_2.a and returns its result. ResetAndNotifyCoroutine
 * uses kind 2.
 */
package app.analytics2

import app.choco.Choco
import com.inmobi.media.gi
import com.inmobi.media.xa_2

/**
 * promoActive is passed to applyChocoColors as its systemDark flag.
 */
class ChocoSetupAction(private val promoActive: Boolean, private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(choco: Any?): Any? {
        // An argument of the wrong type fails with ClassCastException.
        when (kind) {
            0 -> {
                BillingAds.applyChocoColors(choco as Choco, promoActive, BillingAds.globalViewModel)
                (choco as Choco).setIcon(2131231373)
                (choco as Choco).setTitle(2131952272)
                return Unit
            }
            1 -> {
                BillingAds.applyChocoColors(choco as Choco, promoActive, BillingAds.globalViewModel)
                (choco as Choco).setIcon(2131231373)
                (choco as Choco).setTitle(2131952309)
                return Unit
            }
            2 -> {
                BillingAds.applyChocoColors(choco as Choco, promoActive, BillingAds.globalViewModel)
                (choco as Choco).setIcon(2131231371)
                (choco as Choco).setTitle(2131952554)
                return Unit
            }
            3 -> {
                BillingAds.applyChocoColors(choco as Choco, promoActive, BillingAds.globalViewModel)
                (choco as Choco).setIcon(2131231371)
                (choco as Choco).setTitle(2131952310)
                return Unit
            }
            else -> return xa_2.a(promoActive, choco as gi)
        }
    }
}
