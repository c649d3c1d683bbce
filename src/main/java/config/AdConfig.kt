package config

import android.content.Context
import app.ui3.AppUtils

/** AppUtils.verifyAdConfig, as the managers call it on their context. */
fun Context.verifyAdConfig() {
    AppUtils.verifyAdConfig(this)
}
