package app.util2

import android.content.ContextWrapper
import app.aichat.AIChatDao
import app.aichat2.ChatQuestionResult
import app.calendar.AIChatDatabaseProvider
import app.aichat2.ChatQuestionFetcher
import app.ui2.ChatQuestionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatQuotaManager(val context: ContextWrapper) {
    val chatDao: Lazy<AIChatDao> = lazy(AIChatDatabaseProvider(this))

    /** chatDao under the name the history's view model reads (VerseViewModel). */
    val dao: Lazy<AIChatDao> get() = chatDao

    /** finishChat under the name the history's delete calls (VerseViewModel.loadVerses). */
    suspend fun requestConversation(chatId: Long) = finishChat(chatId)

    // Used and bonus counts are cleared whenever the stored date is not today.
    fun resetDailyQuotaIfNeeded() {
        // Locale.US keeps the key in ASCII digits, and the day rolls over at midnight in the
        // device's default time zone.
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(java.util.Date())
        val lastDate = app.ui6.AppHelpers.getStringPref(context, "ai_chat_daily_quota_date", "")
        if (today != lastDate) {
            app.ui6.AppHelpers.setStringPref(context, "ai_chat_daily_quota_date", today)
            app.ui6.AppHelpers.setIntPref(context, 0, "ai_chat_daily_quota_used")
            app.ui6.AppHelpers.setIntPref(context, 0, "ai_chat_bonus_quota")
        }
    }

    // Five free chats per day plus any bonus quota, never below zero.
    fun remainingQuota(): Int {
        resetDailyQuotaIfNeeded()
        val used = app.ui6.AppHelpers.getIntPref(context, 0, "ai_chat_daily_quota_used")
        val bonus = app.ui6.AppHelpers.getIntPref(context, 0, "ai_chat_bonus_quota")
        // consumeQuota never raises used past 5, so used 3 and bonus 2 gives 4.
        val remaining = (5 - used) + bonus
        return if (remaining >= 0) remaining else 0
    }

    /** remainingQuota under the name the Java actions call (GuideRetryAction). */
    fun remaining(): Int = remainingQuota()

    // Bonus quota is spent before the daily allowance.
    @Synchronized
    fun consumeQuota() {
        resetDailyQuotaIfNeeded()
        // @Synchronized locks only this instance, so two managers can still read the same count
        // before either writes.
        val remaining = remainingQuota()
        // When the quota is exhausted nothing is consumed and no error is raised.
        if (remaining <= 0) return
        val bonus = app.ui6.AppHelpers.getIntPref(context, 0, "ai_chat_bonus_quota")
        if (bonus > 0) {
            app.ui6.AppHelpers.setIntPref(context, bonus - 1, "ai_chat_bonus_quota")
        } else {
            val used = app.ui6.AppHelpers.getIntPref(context, 0, "ai_chat_daily_quota_used")
            app.ui6.AppHelpers.setIntPref(context, used + 1, "ai_chat_daily_quota_used")
        }
    }

    suspend fun fetchChatResponse(prompt: String, maxTokens: Int, assetId: String): ChatQuestionResult {
        val payload = ChatQuestionData(prompt, maxTokens, assetId)
        // The fetcher runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            ChatQuestionFetcher(
                questionData = payload,
                context = context
            ).fetch()
        }
    }

    // Flags the stored chat as finished and stamps it with the current time (the table's
    // is_deleted and deleted_time).
    suspend fun finishChat(chatId: Long) {
        // An unknown id returns without any update.
        val chat = chatDao.value.getChatById(chatId) ?: return
        chatDao.value.updateChat(chat.copy(isDeleted = true, deletedTime = System.currentTimeMillis()))
    }
}
