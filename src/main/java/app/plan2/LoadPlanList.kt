/*
 * Parses every object in the plan content asset into a category and wraps each in a PlanShowBean
 * of kind "plan", in file order.
 */
package app.plan2

import app.ads.AdDebugUtils
import app.analytics.AppGlobals
import app.plan3.PlanShowBean
import org.json.JSONArray

suspend fun loadPlanList(repository: PlanRepository): List<PlanShowBean> {
    val results = ArrayList<PlanShowBean>()
    try {
        val content = AdDebugUtils.readAllJson(AppGlobals.appContext.assets, repository.planContentPath)
        val plans = JSONArray(content)
        var cursor = 0
        val length = plans.length()
        while (cursor < length) {
            val record = plans.getJSONObject(cursor)
            val category = repository.parsePlanGroup(record, -1)
            val entry = PlanShowBean("plan", planCategoryBean = category)
            results.add(entry)
            cursor++
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return results
}
