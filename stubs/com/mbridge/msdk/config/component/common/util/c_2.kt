// Stand-in for the class R8 left under this Mintegral name, called members only: DelayedLogTask's kinds other than
// 0 hand it a log line. The Mintegral SDK is not rebuilt, so the line goes nowhere.
package com.mbridge.msdk.config.component.common.util

object c_2 {
    @JvmStatic
    fun c(fileName: String?, currentTime: String) {
    }
}
