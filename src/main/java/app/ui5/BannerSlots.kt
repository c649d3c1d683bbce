package app.ui5

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.banner.BannerAdSlot
import app.flow.CacheClearCallback
import app.ui.DisposableEffectHandler
import app.ui.PermissionGrantCallback

/*
 * The banner slots of the prayer pages. Each page's effect (DisposableEffectHandler types 1 and 0) loads its slot's
 * banner while the page shows and sets the slot's ready callback on the page's state; once the state is true the
 * slot's banner is put in a frame, as UiActionCallback 0 puts the prayer-complete banner in its adLayout. The home's
 * banner is calendar/UiEventLambda kind 10's effect.
 */

/** The activity the screen's context wraps (the banners load on it). */
internal fun Context.hostActivity(): Activity {
    var context: Context = this
    while (context !is Activity) context = (context as ContextWrapper).baseContext
    return context
}

/** The prayer page's (type 1) or the Amen record's (type 0) banner effect, and the banner once loaded. */
@Composable
internal fun PrayerBannerSlot(type: Int) {
    val activity = LocalContext.current.hostActivity()
    val loaded = remember { mutableStateOf(false) }
    DisposableEffect(Unit) { DisposableEffectHandler(activity, loaded, type).invoke(this) as DisposableEffectResult }
    BannerFrame(loaded) { if (type == 1) BannerAdSlot.prayerBanner else BannerAdSlot.prayerCompleteBanner }
}

@Composable
private fun BannerFrame(loaded: MutableState<Boolean>, slot: () -> BannerAdSlot?) {
    if (!loaded.value) return
    AndroidView(
        factory = { FrameLayout(it) },
        update = { frame -> slot()?.showIn(frame.context, frame) },
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * The home's banner (calendar/UiEventLambda kind 10's effect, keyed on the route; that file stays out): only on
 * "home" the home slot (BannerAdSlot.homeBanner) is made; a banner it holds shows at once, else it loads and the
 * slot's ready callback (PermissionGrantCallback 2) sets the state; leaving drops the callback (CacheClearCallback).
 */
@Composable
internal fun HomeBannerSlot(route: String?) {
    val activity = LocalContext.current.hostActivity()
    val shown = remember { mutableStateOf(false) }
    DisposableEffect(route) {
        if (route == "home") {
            if (BannerAdSlot.homeBanner == null) BannerAdSlot.homeBanner = BannerAdSlot(0)
            val slot = BannerAdSlot.homeBanner!!
            if (slot.loadedAd != null) {
                shown.value = true
            } else {
                slot.loadBanner(activity)
                slot.adManager = PermissionGrantCallback(shown, 2)
            }
        }
        CacheClearCallback()
    }
    BannerFrame(shown) { BannerAdSlot.homeBanner }
}
