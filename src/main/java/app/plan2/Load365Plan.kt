/*
 * Builds the "365" show entry from the stored "365_day" record, with its day value attached, and
 * from the first plan title of the "365_plan" candidate.
 */
package app.plan2

import app.analytics.AppGlobals
import app.plan3.PlanRecordBean
import app.plan3.PlanShowBean
import holy.bible.kjv.verse.audio.data.source.AppDatabase

suspend fun load365Plan(repository: PlanRepository, candidates: List<PlanShowBean>): PlanShowBean {
    var day365 = AppDatabase.from(AppGlobals.appContext).planDao().loadBySku("365_day")
    if (day365 != null) {
        day365.extraInfo = repository.findDayValue(day365.type, candidates)
    }
    val matched = candidates.firstOrNull { it.planCategoryBean.type == "365_plan" }
    val specificBundle = matched?.planCategoryBean
    // A missing or empty plan list leaves chosen null, which gives an empty title.
    var chosen = if (specificBundle != null && specificBundle.planBeans != null && specificBundle.planBeans.isNotEmpty()) specificBundle.planBeans.first() else null
    // An absent record becomes an empty PlanRecordBean, so the result never holds null.
    if (day365 == null) {
        day365 = PlanRecordBean()
    }
    return PlanShowBean("365", chosen?.title ?: "", plan365RecordBean = day365)
}
