// Stand-in for the ImmersionBar system-bar library (com.gyf.immersionbar, not served on Maven Central), called
// members only: with(activity) gives the activity's bar settings, init() applies the status and navigation bar
// colours to its window.
package com.gyf.immersionbar

import android.app.Activity
import android.graphics.Color

class ImmersionBar(val activity: Activity) {
    val barParams = BarParams()

    fun init() {
        activity.window.statusBarColor = barParams.statusBarColor
        activity.window.navigationBarColor = barParams.navigationBarColor
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): ImmersionBar = ImmersionBar(activity)
    }
}

class BarParams {
    var statusBarColor: Int = Color.TRANSPARENT
    var navigationBarColor: Int = Color.BLACK
}
