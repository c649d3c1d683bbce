// Facade for the shrunk name com.gyf.immersionbar.f_2 = ImmersionBar (the stand-in beside it): i(activity) is with(activity).
package com.gyf.immersionbar

import android.app.Activity

object f_2 {
    @JvmStatic
    fun i(activity: Activity): ImmersionBar = ImmersionBar.with(activity)
}
