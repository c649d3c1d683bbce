package callbacks

import app.billing2.BillingManager
import java.io.IOException

/**
 * The failure action of the sink BillingManager.newSink hands out (kind 25, the one kind used): a write that fails
 * detaches the editor under the cache's lock, so the broken edit is not published.
 */
class EditorCallback(
    private val kind: Int,
    private val cache: Any,
    private val editor: BillingManager
) : (IOException) -> Unit {
    override fun invoke(e: IOException) {
        synchronized(cache) {
            editor.detach()
        }
    }
}
