/*
 * Loads all plan records of one status from the database and wraps each one, with its day value
 * and an icon, in a PlanHistoryShowBean, keeping the query order.
 */
package app.plan2

import android.support.v4.media.session.b_2
import androidx.room.util.performBlocking
import app.analytics.AppGlobals
import app.plan3.PlanHistoryShowBean
import app.plan3.PlanRecordBean
import app.plandb.PlanQuery
import holy.bible.kjv.verse.audio.data.source.AppDatabase

suspend fun loadAllPlans(repository: PlanRepository, inProgress: Boolean): List<PlanHistoryShowBean> {
    val result = ArrayList<PlanHistoryShowBean>()
    val dao = AppDatabase.from(AppGlobals.appContext).planDao()
    // Plan records are stored with status 1 or 2
    val status = if (inProgress) 1 else 2
    // Runs the query synchronously against the DAO's database and casts the rows to plan records.
    val entries = performBlocking(dao.database, true, false, PlanQuery(status, 0)) as List<PlanRecordBean>
    val iter = entries.iterator()
    while (iter.hasNext()) {
        val currentItem = iter.next()
        val planName = currentItem.type
        // An empty candidate list is passed, so the day value is looked up without any show beans.
        currentItem.extraInfo = repository.findDayValue(planName, emptyList())
        val icon = b_2.a0(currentItem.type)
        val historyBean = PlanHistoryShowBean(currentItem, icon)
        result.add(historyBean)
    }
    return result
}
