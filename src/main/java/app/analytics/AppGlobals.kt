package app.analytics

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * appContext must be set before any store access or lateinit throws.
 */
internal object AppGlobals {
    @JvmStatic
    @get:JvmName("appContextValue")
    lateinit var appContext: Context
    /**
     * SupervisorJob keeps one failed background save from cancelling the scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The getter as Kotlin and Java callers both write it, AppGlobals.getAppContext(). */
    @JvmStatic
    fun getAppContext(): Context = appContext

    /** getAppContext under the name PopupClickListener and PlanSummaryCollector call. */
    @JvmStatic
    fun getContext(): Context = appContext
}
