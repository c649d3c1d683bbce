/*
 * Scans the plan content JSON array in app assets, parsing each object into a category and
 * returning the first whose type equals name; an empty name, no match or any exception yields
 * null.
 */
package app.plan2

import android.text.TextUtils
import app.ads.AdDebugUtils
import app.analytics.AppGlobals
import app.plan3.PlanCategoryBean
import org.json.JSONArray

suspend fun findPlanByName(name: String, repository: PlanRepository): PlanCategoryBean? {
    if (!TextUtils.isEmpty(name)) {
        try {
            val body = AdDebugUtils.readAllJson(AppGlobals.appContext.assets, repository.planContentPath)
            val list = JSONArray(body)
            var idx = 0
            val size = list.length()
            while (idx < size) {
                val record = list.getJSONObject(idx)
                val group = repository.parsePlanGroup(record, -1)
                // The first match wins, so later groups with the same type are ignored.
                if (group.type == name) return group
                idx++
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }
    return null
}
