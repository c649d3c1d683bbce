package app.guide

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.aichat.ListItem
import app.aichat2.ChatApiException
import app.analytics2.BillingAds
import app.ui.util.ViewUtilsBase.Companion.invokeQuietly
import app.util.launchDefault
import app.util.launchIo
import app.util2.ChatQuotaManager
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * ViewModel for managing AI guide state
 */
class GuideViewModel(context: Application) : AndroidViewModel(context) {

    val app: Application = context

    /** The application under the name the Java actions call (GuideRetryAction). */
    fun getAppContext(): Application = app

    @JvmField
    val quotaStore = ChatQuotaManager(context)

    companion object {
        const val SUGGESTIONS_COUNT = 3
        const val INPUT_MAX_LENGTH = 500

        /** sendMessage as the Java actions call it (GuideActionHandler kind 0). */
        @JvmStatic
        fun sendMessage(viewModel: GuideViewModel, text: String) = viewModel.sendMessage(text)

        /** handleRequestError as its resume frame re-enters it (ResumeContinuation: the error, the question). */
        @JvmStatic
        suspend fun showErrorMessage(viewModel: GuideViewModel, e: ChatApiException, question: String) =
            viewModel.handleRequestError(e, question)
    }

    // State
    @JvmField
    val status = MutableStateFlow<GuideStatus>(GuideStatus.Idle)

    @JvmField
    val messages = MutableStateFlow<List<ListItem>>(emptyList())

    val inputText = MutableStateFlow("")

    val selectedContext = MutableStateFlow<VerseContext?>(null)

    /**
     * The starting value of 5 is replaced by the stored remaining quota in init.
     */
    val quota = MutableStateFlow(5)

    @JvmField
    val sendEnabled = MutableStateFlow(true)

    val suggestions = MutableStateFlow<List<String>>(emptyList())

    @JvmField
    val isPremium = MutableStateFlow(false)

    val showPaywall = MutableStateFlow(false)
    val paywallVisible: StateFlow<Boolean> = showPaywall

    val isLoading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoading
    val pendingCount = MutableStateFlow(0)
    @Volatile var lastActiveTime: Long = 0L
    @Volatile var isActive: Boolean = false

    // Running jobs
    @Volatile var sendJob: Job? = null
    @Volatile var replyJob: Job? = null
    @Volatile var refreshJob: Job? = null

    // Session ID, renewed on reset
    @Volatile var sessionId: String = UUID.randomUUID().toString() + "-" + System.currentTimeMillis()

    val requestQueue = Mutex()
    /**
     * -1 is the value that resetProgress and reset restore.
     */
    val isKeyboardOpen = MutableStateFlow(-1)
    val isQuickReply = MutableStateFlow(false)

    var lastInput: String = ""
    var step: Int = 0
    var timestamp: Long = 0L
    var pendingIndex: Int = -1

    /**
     * The quota is read synchronously before the startup task is launched.
     */
    init {
        refreshQuota()
        viewModelScope.launchIo(GuideStartupTask(this@GuideViewModel))
    }

    /**
     * Update input text (max 500 characters)
     */
    fun updateInput(text: String) {
        val maxLength = INPUT_MAX_LENGTH
        // Longer input keeps only its first 500 characters. For example, 620 characters are cut to
        // indices 0..499.
        inputText.value = if (text.length > maxLength) {
            text.substring(0, maxLength)
        } else {
            text
        }
    }

    /**
     * Enter the guide page
     */
    fun startGuide() {
        isQuickReply.value = true
        startPendingWork()
    }

    /**
     * Reset keyboard state and re-enable sending
     */
    fun resetProgress() {
        isKeyboardOpen.value = -1
        sendEnabled.value = true
    }

    /**
     * Reset guide to initial state
     */
    fun reset() {
        // Cancel the running send job
        sendJob?.invokeQuietly()
        sendJob = null

        sendEnabled.value = true
        status.value = GuideStatus.Generating
        isKeyboardOpen.value = -1

        // Clear per-session fields
        lastActiveTime = 0L
        lastInput = ""
        step = 0
        timestamp = 0L

        // Renew the session ID
        sessionId = UUID.randomUUID().toString() + "-" + System.currentTimeMillis()

        // Lists, selection and input are cleared after the session fields, and status ends at
        // Idle.
        isQuickReply.value = false
        messages.value = emptyList()
        status.value = GuideStatus.Idle
        suggestions.value = emptyList()
        selectedContext.value = null
        inputText.value = ""
        pendingCount.value = 0
    }

    /**
     * Send user message and get AI reply
     */
    fun sendMessage(text: String) {
        // Close the last unclosed message before adding new one
        val currentMessages = messages.value.toMutableList()
        // The unfinished last message is closed and saved even if the text below turns out blank.
        if (currentMessages.isNotEmpty()) {
            val lastMessage = currentMessages.last()
            if (!lastMessage.isComplete) {
                currentMessages[currentMessages.size - 1] = lastMessage.copy(isComplete = true)
                messages.value = currentMessages
                startPendingWork()
            }
        }

        val trimmed = text.trim()
        // Blank after trimming means nothing is added and no request starts.
        if (trimmed.isBlank()) return

        inputText.value = ""
        val newMessages = messages.value.toMutableList()
        newMessages.add(
            ListItem(
                type = 1,
                text = trimmed
            )
        )
        messages.value = newMessages

        status.value = GuideStatus.Generating
        suggestions.value = emptyList()

        // 跟踪用户发送消息总数
        val userMessageCount = messages.value.count { it.type == 1 }
        // Counted after the new message is added, so the first send logs "1_no_context" or
        // "1_with_context".
        val contextPart = if (selectedContext.value != null) "with_context" else "no_context"
        // 合并为一个参数: "count_context" (例如: "1_no_context", "3_with_context")
        val merged = "${userMessageCount}_${contextPart}"
        A_2.k0(getApplication(), "guide_msg_send", merged)

        // -1 appends the pending answer at the end.
        requestAnswer(-1, trimmed)
    }

    /**
     * Remove error answer and regenerate
     */
    fun removeLastExchange() {
        // Remove specific error message if index is valid, otherwise remove last error answer
        val indexToRemove = pendingIndex
        // The index is read once and then reset, so a stale value never carries into a later call.
        pendingIndex = -1

        val currentMessages = messages.value.toMutableList()

        // Find the error answer to remove
        var errorAnswerIndex = -1
        // The given index is used only if it is in range and points at a type 7 item. Otherwise
        // the latest type 7 item is chosen.
        if (indexToRemove >= 0 && indexToRemove < currentMessages.size && currentMessages[indexToRemove].type == 7) {
            // Use the error message at the given index
            errorAnswerIndex = indexToRemove
        } else {
            // Fallback: Remove the last error answer
            for (i in currentMessages.indices.reversed()) {
                if (currentMessages[i].type == 7) {
                    errorAnswerIndex = i
                    break
                }
            }
        }

        if (errorAnswerIndex < 0) return

        // Find the user question before the error to retry
        val userIndex = currentMessages.subList(0, errorAnswerIndex).indexOfLast { it.type == 1 }
        if (userIndex < 0) return

        val userQuestion = currentMessages[userIndex].text

        // Remove the error answer
        currentMessages.removeAt(errorAnswerIndex)
        messages.value = currentMessages

        // Regenerate with the same question
        requestAnswer(errorAnswerIndex, userQuestion)
    }

    /**
     * Request AI answer
     * @param insertIndex If >= 0, insert at this index (for remove-and-regenerate; -1 = append to end)
     */
    fun requestAnswer(insertIndex: Int, userQuestion: String) {
        // Critical gate: Prevent adding a pending answer to history when quota exhausted
        if (!isPremium.value && quotaStore.remainingQuota() <= 0) {
            // Append quota notice as system message to history
            val updatedMessages = messages.value.toMutableList()
            updatedMessages.add(
                ListItem(
                    type = 7,
                    text = ""
                )
            )
            messages.value = updatedMessages
            status.value = GuideStatus.QuotaExhausted
            startPendingWork()

            // Clear input
            inputText.value = ""
            return
        }

        // Capture current sessionId
        val currentSessionId = sessionId

        // Cancel previous in-flight job if exists
        sendJob?.invokeQuietly()

        // Disable input and show requesting state
        sendEnabled.value = false
        status.value = GuideStatus.Requesting

        // Add a pending answer placeholder to chat history
        val updatedMessages = messages.value.toMutableList()
        val pendingAnswer = ListItem(
            type = 3,
            text = "",
            question = userQuestion
        )

        // An insertIndex equal to size appends. Any out-of-range value also appends instead of
        // throwing.
        if (insertIndex >= 0 && insertIndex <= updatedMessages.size) {
            updatedMessages.add(insertIndex, pendingAnswer)
        } else {
            updatedMessages.add(pendingAnswer)
        }
        messages.value = updatedMessages

        val isProMode = isPremium.value
        // Only attach verse content when user enables "Prayer" option
        val verseContext = selectedContext.value
        // The verse text goes in quotes after the question. For example, question Q with content C
        // sends Q "C". The plain question is still passed separately.
        val query = if (verseContext != null && verseContext.isPrayer && verseContext.content.isNotBlank()) {
            // User enabled Prayer option: attach the verse content in quotes
            "$userQuestion \"${verseContext.content}\""
        } else {
            // User did not enable Prayer option: no content attached
            userQuestion
        }

        // Premium status is read once before launch: 1 for premium, 2 otherwise.
        sendJob = viewModelScope.launchDefault(GuideReplySender(
            this@GuideViewModel,
            if (isProMode) 1 else 2,
            query,
            userQuestion,
            currentSessionId,
            insertIndex
        ))
    }

    /**
     * Refresh remaining quota from the quota store
     */
    fun refreshQuota() {
        quota.value = quotaStore.remainingQuota()
    }

    /**
     * Start pending work
     */
    fun startPendingWork() {
        viewModelScope.launchDefault { GuideStateSaver(this@GuideViewModel)() }
    }

    /**
     * Refresh premium status from BillingAds
     */
    fun refreshPremium() {
        isPremium.value = BillingAds.hasSubscription()
    }

    /**
     * Pick random suggestion texts
     */
    fun randomSuggestions(): List<String> {
        // Five string resources. Shuffling and then taking three gives three distinct texts in
        // random order.
        val ids = listOf(2131952393, 2131951918, 2131952563, 2131951878, 2131952305).toMutableList()
        ids.shuffle()
        return ids.take(SUGGESTIONS_COUNT).map { app.getString(it) }
    }

    /**
     * Show an error answer for a failed request
     */
    suspend fun handleRequestError(e: ChatApiException, question: String) {
        e.printStackTrace()
        val code = e.statusCode
        // -2 maps to timeout, 500..599 to server_error, and anything else to network. For example,
        // 503 logs server_error.
        val reason = if (code == -2) "timeout" else if (code in 500..599) "server_error" else "network"
        A_2.k0(getApplication(), "guide_msg_error", reason)

        // Timeouts get type 5 and all other failures type 4.
        val type = if (code == -2) 5 else 4
        val updatedMessages = messages.value.toMutableList()
        val errorText = if (code == -2) {
            app.getString(2131952311)
        } else {
            app.getString(2131951772)
        }
        val errorItem = ListItem(
            type = type,
            text = errorText,
            question = question
        )

        // Replace the last pending answer, or append
        val pendingAnswerIndex = updatedMessages.indexOfLast { it.type == 3 }
        if (pendingAnswerIndex >= 0) {
            updatedMessages.removeAt(pendingAnswerIndex)
            updatedMessages.add(pendingAnswerIndex, errorItem)
        } else {
            updatedMessages.add(errorItem)
        }
        messages.emit(updatedMessages)

        status.emit(GuideStatus.Error(e.errorMessage))
        // Sending is re-enabled only after the messages and status have been emitted.
        sendEnabled.emit(true)
        startPendingWork()
    }

}
