/*
 * Runs one write of an AIChatBean on a caller-owned connection. Operation 0 inserts or replaces
 * the row and yields a rowid; any other value hands the bean to the DAO's update adapter and
 * yields Unit. Statements prepared in the insert branch are closed by use, even when binding or
 * stepping throws.
 */
package app.aichat

import androidx.room.util.getTotalChangedRows
import x3.a_2

class AIChatPersister(
    val dao: AIChatDao,
    val bean: AIChatBean,
    val operation: Int
) : Function1<a_2, Any?> {

    override fun invoke(connection: a_2): Any? {
        return when (operation) {
            0 -> {
                // Insert
                val insertAdapter = dao.insertAdapter
                val statement = connection.prepare(
                    "INSERT OR REPLACE INTO `ai_chat` (`_id`,`last_message`,`last_message_type`,`last_message_time`,`messages`,`is_deleted`,`deleted_time`,`conversation_sign`,`context_json`,`quick_actions_used`,`temp1`,`temp2`,`temp3`,`temp4`,`temp5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                )
                statement.use {
                    insertAdapter.bind(statement, bean)
                    statement.step()
                }

                // Stays -1 when getTotalChangedRows(connection) returns 0.
                var insertedRowId = -1L
                // The rowid is read only when the insert changed rows. For example, an insert that
                // changed 1 row returns that row's rowid, while zero changes leave -1.
                if (getTotalChangedRows(connection) != 0) {
                    val rowIdStatement = connection.prepare("SELECT last_insert_rowid()")
                    rowIdStatement.use {
                        rowIdStatement.step()
                        insertedRowId = rowIdStatement.getLong(0)
                    }
                }
                insertedRowId
            }

            else -> {
                // Update
                dao.updateAdapter.handle(connection, bean)
                // The update branch returns Unit rather than a count, so its result does not tell
                // the caller whether a row matched.
                Unit
            }
        }
    }
}
