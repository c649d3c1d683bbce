package referrer

import android.content.Context
import android.content.SharedPreferences

/**
 * The install referrer state AppBridge.startEngine reads back at start: the bu flag (-1 until one is stored), the Play
 * referrer and the Meta referrer, kept in preferences under bu_flag, fl_referrer, fl_meta_referrer and
 * fl_meta_campaign (StartupTask kind 19 writes the same keys). metaSource names where the Meta referrer comes from (the
 * Meta app id kind 19 reads it under, A_2.Q) and handler, the reporter, is handed to the referrer listener and to
 * ReferrerReporter; load fills them. Their readers (startEngine, and kind 19, which it starts) have no caller in this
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

    /** An editor of the referrer preferences (prefs), for StartupTask kind 19's writes of fl_meta_referrer and bu_flag. */
    @JvmStatic
    fun editor(context: Context): SharedPreferences.Editor = prefs(context).edit()
}
