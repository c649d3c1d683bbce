/*
 * Fills BillingAds.gaId with the Firebase app instance id, then fills BillingAds.adId on the IO
 * dispatcher, one after the other.
 */
package app.analytics2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadIdsCoroutine(private val context: Context) {
    suspend fun run() {
        BillingAds.gaId = BillingAds.awaitAppInstanceId(context)
        BillingAds.adId = withContext(Dispatchers.IO, AdvertisingIdFetcher(context, null) as suspend CoroutineScope.() -> String)
    }
}
