package ads

import android.util.Log

/** Writes an ad event to the "ad_log" tag, the tag OpenAdRepository logs its load limit under. */
fun String.logAd() {
    Log.w("ad_log", this)
}
