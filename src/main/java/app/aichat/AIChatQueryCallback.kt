/*
 * Dispatches on caseId to one of several unrelated actions that share a single Long argument.
 * Cases 0 and 1 load one ai_chat row into an AIChatBean or null, case 2 deletes prayer_record
 * rows, case 3 forwards to q_2.a, and every other case draws a thin line along the bottom of a
 * DrawScope. The untyped parameter is cast separately in each case, so the caller must pair each
 * caseId with the matching receiver type or a ClassCastException is thrown. rowId serves as a row
 * id, a date key or a packed colour, depending on the case.
 */
package app.aichat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.inmobi.media.I2_2
import com.inmobi.media.q_2
import app.reader.ui.b_2
import x3.a_2

/**
 * rowId and caseId are fixed at construction, so each instance always runs the same case.
 */
class AIChatQueryCallback(
    val rowId: Long,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Each statement prepared here is closed in a finally block, so it is released even when
     * binding or reading throws.
     */
    override fun invoke(connection: Any?): Any? {
        return when (caseId) {
            // Filters on is_deleted = 0, so a soft-deleted chat reads as missing and yields null,
            // unlike case 1.
            0 -> { // Chat by id, excluding deleted ones
                val statement = (connection as a_2).prepare("SELECT * FROM ai_chat WHERE is_deleted = 0 AND _id = ?")
                try {
                    statement.bindLong(1, rowId)
                    // Column positions are looked up by name before stepping, so the mapping below
                    // does not depend on the column order that SELECT * returns.
                    val idIndex = b_2.i(statement, "_id")
                    val lastMessageIndex = b_2.i(statement, "last_message")
                    val lastMessageTypeIndex = b_2.i(statement, "last_message_type")
                    val lastMessageTimeIndex = b_2.i(statement, "last_message_time")
                    val messagesIndex = b_2.i(statement, "messages")
                    val isDeletedIndex = b_2.i(statement, "is_deleted")
                    val deletedTimeIndex = b_2.i(statement, "deleted_time")
                    val conversationSignIndex = b_2.i(statement, "conversation_sign")
                    val contextJsonIndex = b_2.i(statement, "context_json")
                    val quickActionsUsedIndex = b_2.i(statement, "quick_actions_used")
                    val temp1Index = b_2.i(statement, "temp1")
                    val temp2Index = b_2.i(statement, "temp2")
                    val temp3Index = b_2.i(statement, "temp3")
                    val temp4Index = b_2.i(statement, "temp4")
                    val temp5Index = b_2.i(statement, "temp5")

                    // A bean is built only when statement.step() returns true; otherwise the result
                    // is null.
                    if (statement.step()) {
                        // Integers are narrowed with toInt, and each flag is true for any nonzero
                        // value; for example, a stored 2 in is_deleted reads as true. Only the
                        // first result row is read, and since _id is the primary key at most one
                        // row can match.
                        AIChatBean(
                            id = statement.getLong(idIndex),
                            lastMessage = statement.getText(lastMessageIndex),
                            lastMessageType =  statement.getLong(lastMessageTypeIndex).toInt(),
                            lastMessageTime =  statement.getLong(lastMessageTimeIndex),
                            messages = statement.getText(messagesIndex),
                            isDeleted = statement.getLong(isDeletedIndex).toInt() != 0,
                            deletedTime = statement.getLong(deletedTimeIndex),
                            conversationSign = statement.getText(conversationSignIndex),
                            contextJson = statement.getText(contextJsonIndex),
                            quickActionsUsed = statement.getLong(quickActionsUsedIndex).toInt() != 0,
                            temp1 = statement.getText(temp1Index),
                            temp2 = statement.getText(temp2Index),
                            temp3 = statement.getText(temp3Index),
                            temp4 = statement.getText(temp4Index),
                            temp5 = statement.getText(temp5Index),
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }

            // Uses the same mapping as case 0 but without the is_deleted filter, so soft-deleted
            // chats are returned too, with isDeleted set.
            1 -> { // Chat by id, including deleted ones
                val statement = (connection as a_2).prepare("SELECT * FROM ai_chat WHERE _id = ?")
                try {
                    statement.bindLong(1, rowId)
                    val idIndex = b_2.i(statement, "_id")
                    val lastMessageIndex = b_2.i(statement, "last_message")
                    val lastMessageTypeIndex = b_2.i(statement, "last_message_type")
                    val lastMessageTimeIndex = b_2.i(statement, "last_message_time")
                    val messagesIndex = b_2.i(statement, "messages")
                    val isDeletedIndex = b_2.i(statement, "is_deleted")
                    val deletedTimeIndex = b_2.i(statement, "deleted_time")
                    val conversationSignIndex = b_2.i(statement, "conversation_sign")
                    val contextJsonIndex = b_2.i(statement, "context_json")
                    val quickActionsUsedIndex = b_2.i(statement, "quick_actions_used")
                    val temp1Index = b_2.i(statement, "temp1")
                    val temp2Index = b_2.i(statement, "temp2")
                    val temp3Index = b_2.i(statement, "temp3")
                    val temp4Index = b_2.i(statement, "temp4")
                    val temp5Index = b_2.i(statement, "temp5")

                    if (statement.step()) {
                        AIChatBean(
                            id = statement.getLong(idIndex),
                            lastMessage = statement.getText(lastMessageIndex),
                            lastMessageType = statement.getLong(lastMessageTypeIndex).toInt(),
                            lastMessageTime = statement.getLong(lastMessageTimeIndex),
                            messages = statement.getText(messagesIndex),
                            isDeleted = statement.getLong(isDeletedIndex).toInt() != 0,
                            deletedTime = statement.getLong(deletedTimeIndex),
                            conversationSign = statement.getText(conversationSignIndex),
                            contextJson = statement.getText(contextJsonIndex),
                            quickActionsUsed = statement.getLong(quickActionsUsedIndex).toInt() != 0,
                            temp1 = statement.getText(temp1Index),
                            temp2 = statement.getText(temp2Index),
                            temp3 = statement.getText(temp3Index),
                            temp4 = statement.getText(temp4Index),
                            temp5 = statement.getText(temp5Index)
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }

            // Here rowId is bound as the pray_date value, so every prayer_record row with that
            // date is removed; the case returns null.
            2 -> {
                // Delete prayer records of a date
                val statement = (connection as a_2).prepare("DELETE FROM prayer_record WHERE pray_date = ?")
                try {
                    statement.bindLong(1, rowId)
                    statement.step()
                } finally {
                    statement.close()
                }
                null
            }

            3 -> {
                // Casts the argument to I2_2 and returns whatever q_2.a returns for rowId.
                q_2.a(rowId, connection as I2_2)
            }

            4 -> {
                // Thin line along the bottom edge
                val scope = connection as DrawScope
                with(scope) {
                    // rowId is reinterpreted as a packed 64-bit Compose Color value. The line runs
                    // from (0, height) to (width, height) with a 0.5 dp stroke converted to
                    // pixels; at density 3 that is 1.5 px.
                    drawLine(
                        color = Color(rowId.toULong()),
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 0.5.dp.toPx()
                    )
                }
                // Draw cases return Unit, whereas the delete case returns null.
                Unit
            }

            // Performs the same drawing as case 4 with the same colour and stroke.
            5 -> {
                val scope = connection as DrawScope
                with(scope) {
                    drawLine(
                        color = Color(rowId.toULong()),
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 0.5.dp.toPx()
                    )
                }
                Unit
            }

            else -> {
                // Any caseId above 5 or below 0 also lands here and draws the same bottom line.
                val scope = connection as DrawScope
                with(scope) {
                    drawLine(
                        color = Color(rowId.toULong()),
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 0.5.dp.toPx()
                    )
                }
                Unit
            }
        }
    }
}
