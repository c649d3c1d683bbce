/*
 * Saves a reading-history bean through the history DAO's database and then calls loadBookChapters,
 * so the chapter reload always comes after the write call.
 */
package app.ui8

import android.app.Application
import app.dbutil.DatabaseUtil
import app.bible.bean.BookReadHistoryBean
import app.reminder2.BibleRepository
import app.repository.HistoryDaoBlock
import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl

suspend fun BibleViewModel.prepareDatabase(
    bean: BookReadHistoryBean,
) {
    val application: Application = getApplication()
    val dao = BibleRepository.getHistoryDao(application)
    // Store the reading history inside a write transaction.
    DatabaseUtil.performBlocking(dao.database as AppDatabase_Impl, false, true, HistoryDaoBlock(dao, bean, 0))
    loadBookChapters()
}
