package app.guide

import androidx.work.A_2
import app.aichat.ListItem
import app.guide.GuideStatus.Ready as ReadyState
import app.aichat2.ChatApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Fetches the AI reply for one guide question and merges it into the message list.
 *
 * @param viewModel    the owning view-model
 * @param kind         value forwarded to the API
 * @param query        the user question text
 * @param replyKey     the user question the reply answers, kept as the reply's question
 * @param sessionId    session id captured when the request started; a stale
 *                     session must not be able to overwrite the message list
 * @param limit        number of leading messages counted in the reply event;
 *                     negative counts all
 *
 */
class GuideReplySender(
    private val viewModel: GuideViewModel,
    private val kind: Int,
    private val query: String,
    private val replyKey: String,
    private val sessionId: String,
    private val limit: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis()
        try {
            // The request uses the current viewModel.sessionId. The captured sessionId is only
            // used for the stale check below.
            val (answer, additional) = viewModel.quotaStore.fetchChatResponse(
                viewModel.sessionId, kind, query
            )
            // A cancellation during the fetch stops here, before the list is touched.
            scope.coroutineContext.ensureActive()
            // An empty suggestion list falls back to random picks.
            val suggestions = additional.ifEmpty { viewModel.randomSuggestions() }
            val updated = viewModel.messages.value.toMutableList()
            // type 3: placeholder replaced by the reply
            val aiIndex = updated.indexOfLast { it.type == 3 }
            val aiMessage = ListItem(
                type = 2,
                text = answer,
                question = replyKey,
                suggestions = suggestions
            )
            // The placeholder is replaced in place so the reply keeps its position. Without a
            // placeholder the reply is appended.
            if (aiIndex >= 0) {
                updated.removeAt(aiIndex)
                updated.add(aiIndex, aiMessage)
                // nearest type 1 message before the reply
                val userIndex = (aiIndex - 1 downTo 0).firstOrNull { updated[it].type == 1 }
                if (userIndex != null) {
                    updated[userIndex] = updated[userIndex].copy(status = 0)
                }
            } else {
                updated.add(aiMessage)
            }
            // Checked after building and before any emit. A stale reply also skips the event and
            // quota use.
            if (sessionId != viewModel.sessionId) return // stale request
            viewModel.messages.emit(updated)
            viewModel.suggestions.emit(suggestions)
            viewModel.status.emit(ReadyState)

            // Example: limit 4 with 6 messages counts type 1 only among the first 4.
            val limited = if (limit >= 0) updated.take(limit) else updated
            val mineInSession = limited.count { it.type == 1 }
            // Whole seconds, truncated: 2500 ms gives 2, so the event value reads "2_3" with 3
            // user messages.
            val elapsed = ((System.currentTimeMillis() - startTime) / 1000).toInt()
            A_2.k0(viewModel.app, "guide_msg_reply", "${elapsed.toString()}_$mineInSession")

            viewModel.startPendingWork()
            // Quota is spent only for non-premium users, and only after a reply was applied.
            if (!viewModel.isPremium.value) {
                viewModel.quotaStore.consumeQuota()
                viewModel.refreshQuota()
            }
        } catch (e: ChatApiException) {
            // catch(Exception) also catches CancellationException. ensureActive rethrows it, so a
            // cancelled request shows no error.
            scope.coroutineContext.ensureActive()
            viewModel.handleRequestError(e,replyKey)
        } catch (e: Exception) {
            scope.coroutineContext.ensureActive()
            // Non-API failures are reported with code -1.
            viewModel.handleRequestError(ChatApiException(-1, e.message ?: "unknown"),replyKey)
        }
    }
}
