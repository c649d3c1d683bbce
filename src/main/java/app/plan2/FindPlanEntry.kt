/*
 * Searches every plan group parsed from the asset JSON for the first entry whose type equals
 * planName, passing selectedIndex into group parsing. An empty name, no match or an exception all
 * yield a fresh PlanBean rather than null.
 */
package app.plan2

import android.text.TextUtils
import app.ads.AdDebugUtils
import app.analytics.AppGlobals
import app.plan3.PlanBean
import org.json.JSONArray

suspend fun findPlanEntry(planName: String, repository: PlanRepository, selectedIndex: Int): PlanBean {
    if (TextUtils.isEmpty(planName)) {
        return PlanBean()
    }

    try {
        val rawJson = AdDebugUtils.readAllJson(AppGlobals.appContext.assets, repository.planContentPath)
        val arr = JSONArray(rawJson)
        val count = arr.length()

        for (i in 0 until count) {
            val obj = arr.getJSONObject(i)
            val group = repository.parsePlanGroup(obj, selectedIndex)

            // Groups are searched in file order, and entries within each group in list order.
            for (entry in group.planBeans) {
                if (entry.type == planName) {
                    return entry
                }
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    return PlanBean()
}
