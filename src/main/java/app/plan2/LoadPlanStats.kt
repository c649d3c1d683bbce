/*
 * Loads the stored record for a sku, attaches its day value, and derives reading stats from its
 * readStudyInfo JSON object.
 */
package app.plan2

import android.text.TextUtils
import app.analytics.AppGlobals
import app.plan3.PlanRecordBean
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import org.json.JSONObject

suspend fun loadPlanStats(slug: String, repository: PlanRepository): PlanRecordBean {
    // An unknown sku returns PlanRecordBean("unknown") without any stats.
    val record = AppDatabase.from(AppGlobals.appContext).planDao().loadBySku(slug) ?: return PlanRecordBean("unknown")
    record.extraInfo = repository.findDayValue(record.type, emptyList())
    val rawDetail = record.readStudyInfo
    try {
        if (!TextUtils.isEmpty(rawDetail)) {
            val parsed = JSONObject(rawDetail)
            // selectedIndex counts the keys and selectedCount sums their int values, with non-int
            // values counting as 0; for example, {"1":2,"2":3} gives 2 and 5.
            record.selectedIndex = parsed.length()
            var totalReadCount = 0
            val entryKeys = parsed.keys()
            while (entryKeys.hasNext()) {
                val entry = entryKeys.next()
                val runningTotal = totalReadCount + parsed.optInt(entry, 0)
                totalReadCount = runningTotal
            }
            record.selectedCount = totalReadCount
        }
    } catch (y: Exception) {
        y.printStackTrace()
    }
    return record
}
