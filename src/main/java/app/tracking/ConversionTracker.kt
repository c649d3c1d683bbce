package app.tracking

import android.content.Context
import android.util.Log

/**
 * Conversion steps of the purchase flow for ad attribution. No attribution service is part of this
 * build, so a step is written to the Android log (tag "ConversionTracker").
 */
object ConversionTracker {
    @JvmStatic
    fun onCheckout(context: Context) {
        Log.i("ConversionTracker", "checkout ${context.packageName}")
    }
}
