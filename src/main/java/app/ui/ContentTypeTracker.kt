/*
 * When a route is entered, stops CalendarUtils.analyticsSink, if set, unless the route is
 * "prayerDetail", then passes the route's leading segment as a content type, with a Bundle, to
 * A_2.j0; failures in either step are printed, not thrown.
 */
package app.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.work.A_2
import app.analytics.AppGlobals
import app.core.CalendarUtils
import kotlinx.coroutines.CoroutineScope

class ContentTypeTracker(val route: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val route = route
        if (route != "prayerDetail") {
            try {
                CalendarUtils.analyticsSink?.stop()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        if (!TextUtils.isEmpty(route)) {
            val context = AppGlobals.appContext
            // Content type is the first path segment of the route, without query
            val contentType = route.split("?")[0].split("/")[0]
            try {
                val bundle = Bundle()
                bundle.putString("item_id", "")
                A_2.j0(context, contentType, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
