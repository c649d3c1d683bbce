/*
 * Defines the Room row for one AI chat conversation in table ai_chat, with every column named
 * explicitly. The query code in this package reads the two boolean flags back as integers compared
 * with zero.
 */
package app.aichat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ai_chat")
data class AIChatBean(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "_id")
    val id: Long,

    @ColumnInfo(name = "last_message")
    val lastMessage: String,

    @ColumnInfo(name = "last_message_type")
    val lastMessageType: Int,

    @ColumnInfo(name = "last_message_time")
    val lastMessageTime: Long,

    @ColumnInfo(name = "messages")
    val messages: String,

    @ColumnInfo(name = "is_deleted")
    val isDeleted: Boolean,

    @ColumnInfo(name = "deleted_time")
    val deletedTime: Long,

    @ColumnInfo(name = "conversation_sign")
    val conversationSign: String,

    @ColumnInfo(name = "context_json")
    val contextJson: String,

    @ColumnInfo(name = "quick_actions_used")
    val quickActionsUsed: Boolean, // ✅ Track if quick actions have been used

    @ColumnInfo(name = "temp1")
    val temp1: String,

    @ColumnInfo(name = "temp2")
    val temp2: String,

    @ColumnInfo(name = "temp3")
    val temp3: String,

    @ColumnInfo(name = "temp4")
    val temp4: String,

    @ColumnInfo(name = "temp5")
    val temp5: String,
)
