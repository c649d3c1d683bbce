/*
 * Picks the plan record to show for today from the stored records. When fromStart is false it
 * takes the first record with a non-zero status. When fromStart is true it also skips records of
 * type "365_day".
 */
package app.plan2

import app.analytics.AppGlobals
import app.plan3.PlanRecordBean
import app.plan3.PlanShowBean
import holy.bible.kjv.verse.audio.data.source.AppDatabase

class TodayDayLoader(
    private val fromStart: Boolean,
    private val repository: PlanRepository,
    private val dayList: List<PlanShowBean>,
) {

    suspend fun load(): PlanRecordBean {
        val dao = AppDatabase.instance(AppGlobals.getAppContext()).planDao()
        val lst = dao.loadRecords()
        for (item in lst) {
            if (!fromStart) {
                if (item.status == 0) continue
                // The matched record is changed in place: extraInfo is filled from dayList before
                // it is returned.
                item.extraInfo = repository.findDayValue(item.type, dayList)
                return item
            }
            if (item.status != 0 && item.type != "365_day") {
                item.extraInfo = repository.findDayValue(item.type, dayList)
                return item
            }
        }
        // An empty default record is returned when no stored record matches, including when there
        // are no records at all.
        return PlanRecordBean()
    }
}
