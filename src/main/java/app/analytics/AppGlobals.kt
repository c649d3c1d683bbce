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
    lateinit var appContext: Context
    /**
     * SupervisorJob keeps one failed background save from cancelling the scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
}
