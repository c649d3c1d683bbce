/*
 * Declares an abstract handler contract for AdRequest values. Its companion holds Compose entry
 * points for an ad status view and a retry block, an error describer, a sampling check for showing
 * ads, column lookup helpers for SQLite statements, and a mapping from BookColor ordinals to an
 * active flag. AdRetryBlock keeps an Int state that a FlagSetter callback can change, hands that
 * callback to RetryTrigger and renders AdStatusView with the current value. AdStatusView then
 * relaunches its ProgressEffectBlock whenever that value changes. requireColumnIndex builds on
 * findColumnIndex, which builds on indexOfColumnName.
 */
package app.reader.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.sqlite.SQLiteStatement
import androidx.work.A_2
import app.ads.ui.AdScreens
import app.downloads.FlagSetter
import app.ui9.ProgressEffectBlock
import app.ui.BookColor
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import com.google.android.gms.ads.AdRequest
import retry.RetryTrigger

abstract class AdHelper {

    abstract fun canHandle(adRequest: AdRequest): Boolean

    abstract fun handle(adRequest: AdRequest): Any?

    companion object {

        @Composable
        @JvmStatic
        fun AdStatusView(i: Int) {
            // context is only an Activity when composed under one; otherwise activity is null and
            // the effect still receives the plain context.
            val context = LocalContext.current
            val activity: Activity? = context as? Activity
            val ad_id = remember { mutableStateOf(false) }
            val message = remember { mutableStateOf(0L) }
            // The effect block is rebuilt when i, activity or context changes, and LaunchedEffect
            // cancels the running coroutine and starts the new block whenever i or the effect
            // instance changes.
            @Suppress("UNCHECKED_CAST")
            val effect = remember(i, activity, context) {
                ProgressEffectBlock(i, activity, context, ad_id, message, null) as suspend CoroutineScope.() -> Unit
            }
            LaunchedEffect(i, effect)
        }

        @Composable
        @JvmStatic
        fun AdRetryBlock() {
            val localColor = remember { mutableStateOf(0) }
            @Suppress("UNCHECKED_CAST")
            val onRetry = remember { FlagSetter(localColor, 3) as () -> Unit }
            RetryTrigger(onRetry, false)
            AdStatusView(localColor.value)
        }

        @JvmStatic
        fun describeError(th: Throwable): List<String> {
            // Returns three entries: the class simple name, toString, and a string joining the
            // cause (the text "null" when there is none) with the full stack trace.
            val list = listOf(
                th.javaClass.simpleName,
                th.toString(),
                AdScreens.decodeText("", "") + th.cause + AdScreens.decodeText("", "") +
                    Log.getStackTraceString(th)
            )
            val msg = th.javaClass.simpleName + " " + th
            // The logged text is the simple name, a space, then toString, for example "IOException
            // java.io.IOException: boom".
            Log.e(AdScreens.decodeText("", ""), msg)
            return list
        }

        /**
         * Reads the rate for [s]/[s2] from the "ad_config_rate" JSON (out of 10000) and
         * samples against it; missing or unreadable entries always pass.
         */
        @JvmStatic
        fun shouldShowAd(context: Context, s: String, s2: String): Boolean {
            var i: Int
            try {
                // A null config makes !! throw, and the catch below turns that into the full rate.
                val config = A_2.R("ad_config_rate", "{}")!!
                // An empty config, a missing placement or a missing key each yield 10000; for
                // example {"home":{"banner":2500}} with s = "home" and s2 = "banner" yields 2500.
                i = if (config.length != 0) {
                    val jsonObject = JSONObject(config)
                    if (jsonObject.has(s)) {
                        val placement = jsonObject.getJSONObject(s)
                        if (placement.has(s2)) placement.getInt(s2) else 10000
                    } else {
                        10000
                    }
                } else {
                    10000
                }
            } catch (e21: Exception) {
                e21.printStackTrace()
                i = 10000
            }
            // Math.random() is in [0, 1), so the draw is 0 to 9999: a rate of 2500 passes about a
            // quarter of the time, 10000 or more always passes, and 0 or less never does.
            return (Math.random() * 10000).toInt() < i
        }

        // Falls back to the backtick-quoted column name.
        @JvmStatic
        fun findColumnIndex(stmt: SQLiteStatement, str: String): Int {
            // Exact name first, then the backtick-wrapped form, for example "id" and then "`id`";
            // the result is -1 when neither matches.
            var indexOfColumnName: Int = stmt.indexOfColumnName(str)
            if (indexOfColumnName < 0) {
                val quotedIndex = stmt.indexOfColumnName("`$str`")
                indexOfColumnName = if (quotedIndex < 0) -1 else quotedIndex
            }
            return indexOfColumnName
        }

        @JvmStatic
        fun SQLiteStatement.indexOfColumnName(name: String): Int {
            val columnCount: Int = getColumnCount()
            // Compares names case-sensitively, and the lowest index wins when column names repeat.
            for (i in 0 until columnCount) {
                if (name == getColumnName(i)) {
                    return i
                }
            }
            return -1
        }

        @JvmStatic
        fun requireColumnIndex(stmt: SQLiteStatement, str: String): Int {
            val findColumnIndex: Int = findColumnIndex(stmt, str)
            if (findColumnIndex >= 0) {
                return findColumnIndex
            }
            // The message lists every column in order, for example "Column 'x' does not exist.
            // Available columns: [id, name]".
            val columnCount: Int = stmt.getColumnCount()
            val list = ArrayList<String>(columnCount)
            for (i in 0 until columnCount) {
                list.add(stmt.getColumnName(i))
            }
            val columns = list.joinToString()
            throw IllegalArgumentException(
                "Column '" + str + "' does not exist. Available columns: [" + columns + "]"
            )
        }

        @JvmStatic
        fun BookColor.isActiveState(): Boolean {
            // Maps by declaration order, so reordering BookColor constants changes the result: the
            // first three ordinals are active, the fourth and fifth are not, and any later ordinal
            // throws.
            return when (ordinal) {
                0, 1, 2 -> true
                3, 4 -> false
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Whether the listed ad unit [adUnitId] of [adType] may be used (loadAdUnitIds keeps the first
         * enabled one of each entry). No per-unit switch is kept in this tree, so every listed unit is.
         */
        @JvmStatic
        fun isAdUnitEnabled(context: Context, adType: String, adUnitId: String): Boolean = true

        /** AdStatusView under the compiled form app.quiz.ComposeActionLambda's default kind calls (i, changed, composer). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun AdStatusView(i: Int, changed: Int, composer: androidx.compose.runtime.Composer) {
            val content: @Composable () -> Unit = { AdStatusView(i) }
            bible.show(composer, content)
        }

        /** AdRetryBlock as app/downloads/DispatchUnitLambda kind 1 restarts it (Java: the flags, then the composer). */
        @JvmStatic
        fun AdRetryBlock(changed: Int, composer: androidx.compose.runtime.Composer) = bible.show(composer) { AdRetryBlock() }
    }
}
