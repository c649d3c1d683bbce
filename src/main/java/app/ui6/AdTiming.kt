package app.ui6

import android.content.Context

/**
 * When the last interstitial was closed (FullScreenCallback, type 0); 0 until one was. BibleAdUnit
 * shows no interstitial within "interstitial_limit" of it.
 */
var lastUpdateMillis: Long = 0

/** AppScreensKt.isLegacyVersion as the Kotlin callers import it (app.ui6.isLegacyVersion). */
fun isLegacyVersion(context: Context): Boolean = AppScreensKt.isLegacyVersion(context)
