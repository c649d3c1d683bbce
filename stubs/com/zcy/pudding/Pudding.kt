// Stand-in for the Pudding notice library (com.zcy.pudding, not served on Maven Central), called members only:
// a Pudding is a notice (a Choco) shown at the top of an activity. Here showing one writes its title to the Android
// log (tag "Pudding") and keeps it in c under the activity's name; nothing is drawn.
package com.zcy.pudding

import android.app.Activity
import android.util.Log
import app.choco.Choco

class Pudding(val activity: Activity, val choco: Choco) {
    companion object {
        // The notice last shown in each activity, by activity name.
        @JvmField
        val c = LinkedHashMap<String, Pudding>()

        // Shows the notice.
        @JvmStatic
        fun a(pudding: Pudding) {
            c[pudding.activity.toString()] = pudding
            Log.d("Pudding", "notice title=${pudding.choco.titleId} icon=${pudding.choco.iconId}")
        }
    }
}
