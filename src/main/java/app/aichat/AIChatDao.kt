package app.aichat

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/**
 * The DAO of the ai_chat table. Writes go through AIChatPersister (0 inserts or replaces, 1
 * updates) run on db; reads through AIChatQueryCallback.
 */
class AIChatDao(@JvmField val db: RoomDatabase) {
    @JvmField
    val insertAdapter = InsertAdapter()

    /** bind is public here: AIChatPersister binds the statement it prepares itself. */
    inner class InsertAdapter : EntityInsertAdapter<AIChatBean>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `ai_chat` (`_id`,`last_message`,`last_message_type`,`last_message_time`,`messages`,`is_deleted`,`deleted_time`,`conversation_sign`,`context_json`,`quick_actions_used`,`temp1`,`temp2`,`temp3`,`temp4`,`temp5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: AIChatBean) = bindChat(statement, entity)
    }

    @JvmField
    val updateAdapter = object : EntityDeleteOrUpdateAdapter<AIChatBean>() {
        override fun createQuery() =
            "UPDATE OR ABORT `ai_chat` SET `_id` = ?,`last_message` = ?,`last_message_type` = ?,`last_message_time` = ?,`messages` = ?,`is_deleted` = ?,`deleted_time` = ?,`conversation_sign` = ?,`context_json` = ?,`quick_actions_used` = ?,`temp1` = ?,`temp2` = ?,`temp3` = ?,`temp4` = ?,`temp5` = ? WHERE `_id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AIChatBean) {
            bindChat(statement, entity)
            statement.bindLong(16, entity.id)
        }
    }

    private fun bindChat(statement: SQLiteStatement, entity: AIChatBean) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.lastMessage)
        statement.bindLong(3, entity.lastMessageType.toLong())
        statement.bindLong(4, entity.lastMessageTime)
        statement.bindText(5, entity.messages)
        statement.bindLong(6, if (entity.isDeleted) 1L else 0L)
        statement.bindLong(7, entity.deletedTime)
        statement.bindText(8, entity.conversationSign)
        statement.bindText(9, entity.contextJson)
        statement.bindLong(10, if (entity.quickActionsUsed) 1L else 0L)
        statement.bindText(11, entity.temp1)
        statement.bindText(12, entity.temp2)
        statement.bindText(13, entity.temp3)
        statement.bindText(14, entity.temp4)
        statement.bindText(15, entity.temp5)
    }

    /** The chat with this id, deleted or not (AIChatQueryCallback kind 1); null if there is none. */
    suspend fun getChatById(id: Long): AIChatBean? =
        androidx.room.util.performSuspending(db, true, false, AIChatQueryCallback(id, 1)) as AIChatBean?

    /** Writes the chat over the row with its id (AIChatPersister kind 1). */
    suspend fun updateChat(chat: AIChatBean) {
        androidx.room.util.performSuspending(db, false, true, AIChatPersister(this, chat, 1))
    }

    /** The chats not deleted, newest first (app.ui.LambdaDispatcher kind 27's query), under the name VerseViewModel calls. */
    @Suppress("UNCHECKED_CAST")
    suspend fun QueryImages(): List<AIChatBean> =
        androidx.room.util.performSuspending(db, true, false, app.ui.LambdaDispatcher(27)) as List<AIChatBean>
}
