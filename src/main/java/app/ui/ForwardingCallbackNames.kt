package app.ui

import androidx.compose.ui.geometry.Rect
import app.ads.banner.QuizNativeBannerAd

/*
 * Names ForwardingCallback calls that stand elsewhere under other names. Its kind 5 builds the shared quiz
 * ad as UiActionCallback's kind 5 does (the same layout 2131558451, a tag object, QuizCallback(ad, 0)).
 */

/** The layout the ad view is inflated from (QuizNativeBannerAd.layoutRes). */
var QuizNativeBannerAd.layoutResId: Int
    get() = layoutRes
    set(value) {
        layoutRes = value
    }

/** The ad's tag object (UiActionCallback sets it as adId). */
var QuizNativeBannerAd.lock: Any?
    get() = adId
    set(value) {
        adId = value
    }

/** The ad's show listener (UiActionCallback sets it as listener). */
var QuizNativeBannerAd.callback: app.ads.ContextCallback?
    get() = listener
    set(value) {
        listener = value
    }

/** Kind 8's bounds check: R8's c() and b() on the bounds Rect, both tested > 0 (guess: width and height). */
internal fun Rect.c(): Float = width
internal fun Rect.b(): Float = height

/** Kind 19: R8's field a of the boxed IntSize, its packed value (width in the high 32 bits, height in the low). */
internal val androidx.compose.ui.unit.IntSize.a: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
