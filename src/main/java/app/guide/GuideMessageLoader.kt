/*
 * Reads one stored conversation record and pushes its contents into the view-model's fields and
 * flows. A missing record ends the load with no state change. Otherwise the session id, message
 * list, status, verse context, quick-reply flag and suggestions are set in turn. Both stored JSON
 * strings are parsed leniently, so malformed input yields an empty list or a null context instead
 * of an exception. The lastInput, step and timestamp set here are what GuideStateSaver compares
 * against to keep the old timestamp when nothing changed.
 */
package app.guide

import app.aichat.AIChatBean
import app.aichat.AIChatQueryCallback
import app.aichat.ListItem
import androidx.room.util.performSuspending as runInTransaction
import app.guide.GuideStatus.Empty as EmptyState
import app.guide.GuideStatus.Ready as ReadyState
import convert.toListItem
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Loads one saved guide conversation into the view-model state-flows.
 *
 * @param viewModel  the owning view-model
 * @param guideId    id of the saved conversation to load
 */
class GuideMessageLoader(
    private val viewModel: GuideViewModel,
    private val guideId: Long,
) {

    suspend operator fun invoke() {
        val dao = viewModel.quotaStore.chatDao.value
        val bean = runInTransaction(dao.db, true, false, AIChatQueryCallback(guideId, 0)) as AIChatBean?
            ?: return

        viewModel.isKeyboardOpen.value = -1
        viewModel.lastActiveTime = guideId
        // A blank stored sign gets a fresh id made of a random UUID, a dash and the current epoch
        // milliseconds.
        viewModel.sessionId = bean.conversationSign.takeIf { !it.isBlank() }
            ?: (UUID.randomUUID().toString() + "-" + System.currentTimeMillis())

        val list = try {
            if (!bean.messages.isBlank()) {
                val arr = JSONArray(bean.messages)
                val result = ArrayList<ListItem>()
                for (i in 0..<arr.length()) {
                    // optJSONObject gives null for entries that are not objects, so those entries
                    // are skipped rather than failing the whole list.
                    arr.optJSONObject(i) ?.let { result.add (it.toListItem()) }
                }
                result
            } else emptyList<ListItem>()
        } catch (e: Exception) {
            // Any parse error drops every message, which leads to the Empty status below.
            emptyList<ListItem>()
        }

        viewModel.lastInput = list.lastOrNull()?.text ?: ""
        viewModel.step = list.size
        viewModel.timestamp = bean.lastMessageTime
        viewModel.messages.emit(list)
        viewModel.status.emit(if (list.isEmpty()) EmptyState else ReadyState)
        viewModel.selectedContext.emit(
            if (!bean.contextJson.isBlank()) {
                try {
                    val o = JSONObject(bean.contextJson)
                    VerseContext(
                        title = o.optString("title", ""),
                        content = o.optString("content", ""),
                        isPrayer = o.optBoolean("isPrayer", false)
                    )
                } catch (e: Exception) { null }
            } else null
        )
        viewModel.isQuickReply.emit(bean.quickActionsUsed)
        // type 2: AI reply
        val latestAIMessage = list.findLast { it.type == 2 }
        // When the latest reply has no suggestions, the suggestions flow keeps whatever value it
        // held before.
        if (latestAIMessage != null && latestAIMessage.suggestions.isNotEmpty()) {
            viewModel.suggestions.emit(latestAIMessage.suggestions)
        }
    }
}
