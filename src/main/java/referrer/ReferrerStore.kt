package referrer

import android.content.Context
import android.content.SharedPreferences

/**
 * The install referrer state AppBridge.startEngine reads back at start: the bu flag (-1 until one is stored), the Play
 * referrer and the Meta referrer, kept in preferences under bu_flag, fl_referrer, fl_meta_referrer and
 * fl_meta_campaign (StartupTask kind 19 writes the same keys). metaSource names where the Meta referrer comes from and
 * handler is handed to the referrer listener; load fills them. startEngine, their only reader, has no caller in this
 * code and the lines that fill them are not here, so metaSource stays empty and handler holds nothing.
 */
object ReferrerStore {
    @JvmField
    var buFlag: Int = -1

    @JvmField
    var referrer: String = ""

    @JvmField
    var metaReferrer: String = ""

    @JvmField
    var metaSource: String = ""

    @JvmField
    val handler: Lazy<Any?> = lazy { null }

    @JvmStatic
    fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("referrer", Context.MODE_PRIVATE)

    @JvmStatic
    fun load(context: Context) {
    }
}
