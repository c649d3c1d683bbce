package app.rate

import android.app.Activity

/**
 * Called by the rate listener (RatingCacheStore.dialogDismiss) when the rate dialog closes, before
 * its own dismiss callback. Nothing in the code shows more work here than that call: the dialog has
 * already closed itself, and the listener's callbacks do the rest.
 */
fun dismissCustomRateBar(activity: Activity?) {
}
