package app.quiz3

import android.content.Context
import android.view.View
import app.floatwindow.FloatWindowManager
import app.reminder2.SyncManager
import app.config.ConfigReader
import floatwindow.FloatWindowShowBean

abstract class FloatView(@JvmField val dispatcher: FloatWindowManager) {
    abstract suspend fun show(context: Context, bean: FloatWindowShowBean): View
    abstract fun getViewName(): String

    companion object {
        /**
         * Interval value reported as "item_id" with the popup events.
         */
        @JvmStatic
        fun getIntervalConfig(): String {
            // Read fresh on every call, so each event reports the value current at that moment;
            // nothing is cached here.
            return ConfigReader.read(SyncManager.getDuration(), "interval", "m")
        }

        /** The "item_id" of the popup events (getIntervalConfig), as PopupClickListener reads it. */
        @JvmStatic
        fun currentItemId(): String = getIntervalConfig()
    }
}
