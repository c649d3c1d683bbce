package app.ui

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import app.ads.banner.BannerAdSlot

/**
 * The dispose step app.ui's effects return with a target and a kind (the first commit names the class, its
 * body is lost). Kind 1 ends the daily prayer page's banner effect (DisposableEffectHandler type 1, target the
 * activity): as CleanupAction kind 0 does for the prayer-complete banner, the prayer banner drops the screen's
 * ready callback and lets its ad go. The other kinds' callers (StateUpdateListener 7, GuideActionHandler2 14)
 * are not in the build.
 */
class ActionRunnable(val target: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> {
                val banner = BannerAdSlot.prayerBanner ?: return
                banner.adManager = null
                banner.refresh(target as Activity)
            }
        }
    }
}
