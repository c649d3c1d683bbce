package app.repository

import androidx.sqlite.SQLiteConnection
import app.bible.bean.BookReadHistoryBean
import holy.bible.kjv.verse.audio.data.source.BookReadHistoryDao

/** The database block of PrepareDatabaseContinuation's write (kind 0, the only one built): the bean's book_read_history row is stored. */
class HistoryDaoBlock(private val dao: BookReadHistoryDao, private val bean: BookReadHistoryBean, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.insertAdapter.insert(connection, bean)
    }
}
