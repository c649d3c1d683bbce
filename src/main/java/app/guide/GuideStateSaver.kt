/*
 * Builds an AIChatBean from the view-model's messages, session id, selected context and
 * quick-reply flag, then hands it to AIChatPersister inside a database transaction. The work runs
 * while holding owner.requestQueue, so it cannot interleave with other code that takes that mutex.
 * The record is keyed by lastActiveTime, which is assigned on the first save and reused
 * afterwards, so later saves target the same id.
 */
package app.guide

import app.aichat.AIChatBean
import app.aichat.AIChatPersister
import androidx.room.util.performSuspending as runInTransaction
import convert.messagesToJson
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * Persists the current guide conversation to the store.
 *
 * Nothing is saved when no message is left after dropping type 3 and
 * type 6 entries.
 *
 */
class GuideStateSaver(private val owner:GuideViewModel) {
    suspend operator fun invoke() {
        owner.requestQueue.withLock {
            val currentMessages = owner.messages.value.filter {
                it.type != 3 && it.type != 6 }
            if (currentMessages.isNotEmpty()) {
                val lastMessage = currentMessages.last()
                val now = System.currentTimeMillis()
                // The stored time is kept only when the record already has a key and both the last
                // text and the message count match what GuideMessageLoader recorded. For example,
                // after loading 4 messages and saving with no change, the old time stays; after a
                // fifth message it becomes now.
                val timestamp = if (owner.lastActiveTime != 0L && lastMessage.text == owner.lastInput && currentMessages.size == owner.step) {
                    // no change
                    owner.timestamp
                } else now
                if (owner.lastActiveTime == 0L) owner.lastActiveTime = now
                val bean = AIChatBean(
                    owner.lastActiveTime,
                    lastMessage.text.take(100),
                    lastMessage.type,
                    timestamp,
                    currentMessages.messagesToJson(),
                    false,
                    0L,
                    owner.sessionId,
                    owner.selectedContext.value?.let {
                        JSONObject().apply {
                            put("title", it.title)
                            put("content", it.content)
                            put("isPrayer", it.isPrayer)
                        }.toString()
                    } ?: "",
                    owner.isQuickReply.value,
                    "",
                    "",
                    "",
                    "",
                    "",
                )
                val dao = owner.quotaStore.chatDao.value
                runInTransaction(dao.db, false, true, AIChatPersister(dao, bean, 0))
            }
        }
    }
}
