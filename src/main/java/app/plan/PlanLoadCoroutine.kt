/*
 * Loads a plan for the view model. For plan 1 with an empty title or description, it first reads
 * two URLs from a JSON asset and stores them on the main thread. It then fetches the plan and
 * parses it on the IO dispatcher. The parse result chooses between showing the plan dialog and
 * refreshing the plan day.
 */
package app.plan

import android.support.v4.media.session.b_2
import app.analytics.AppGlobals
import app.assets.AssetUtils
import app.plan3.PlanDayBean
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun PlanDetailViewModel.load(
    readPlan: Int,
    cacheKey: String,
    chapterKey: String,
    day: PlanDayBean,
    yearPlanId: Int,
    errorMessage: String
) {
    // Base audio URLs come from a bundled asset when they are not known yet
    if (readPlan == 1 && (planTitle.isEmpty() || planDescription.isEmpty())) {
        AssetUtils.readAssetText(AppGlobals.getContext().assets, b_2.H())
            .let { JSONObject(it) }
            .let { json ->
                val baseManUrl = json.optString("base_man_url")
                val baseWomanUrl = json.optString("base_woman_url")
                // The private fields are assigned inside Main, so the view model's state changes
                // only on the main thread.
                withContext(Main) {
                    _baseManUrl = baseManUrl
                    _baseWomanUrl = baseWomanUrl
                }
            }
    }
    withContext(IO) {
        fetchPlan(readPlan, cacheKey, chapterKey, day, yearPlanId)
    }.apply {
        withContext(IO) {
            parsePlan(this@apply)
        }.also {
            // If parsing returns true, the dialog is shown. If it returns false, the day is
            // refreshed with the same keys and day.
            if (it) {
                showPlanDialog(this, readPlan, errorMessage)
            } else {
                refreshPlanDay(errorMessage, this, readPlan, cacheKey, chapterKey, yearPlanId, day)
            }
        }
    }
}
