package app.startup

import android.app.Application
import android.content.Context

/** The start-up step PlanActionRunner kinds 2 and 3 run: the first start's stored play mode (initializePlayback). */
object StartupInit {
    @JvmStatic
    fun start(context: Context?) {
        initializePlayback((context ?: return).applicationContext as Application)
    }
}
