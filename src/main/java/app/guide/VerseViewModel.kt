/*
 * Exposes the chat list from ChatQuotaManager's dao as StateFlows. The list is capped at seven
 * entries unless flagState is true. refreshFlag and resetProgress set the flag from
 * hasSubscription and then refetch, so the cap is reapplied. Only fetchVerses toggles
 * loadingState. A fetch starts as soon as the view model is created.
 */
package app.guide

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.BillingAds as SubscriptionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util2.ChatQuotaManager
import app.aichat.AIChatBean
import kotlin.math.max

class VerseViewModel(context: Application) : AndroidViewModel(context) {
    private val repository = ChatQuotaManager(context)
    val verses = MutableStateFlow<List<AIChatBean>>(emptyList())
    val pageCount = MutableStateFlow(0)
    @JvmField
    val flagState = MutableStateFlow(false)
    val loadingState = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            fetchVerses()
        }
    }

    suspend fun fetchVerses() {
        loadingState.emit(true)
        try {
            val list = repository.dao.value.QueryImages()
            updateVerses(list)
        } catch (e: Exception) {
            e.printStackTrace()

        } finally {
            // Runs on both success and failure, so loading never sticks at true.
            loadingState.emit(false)
        }
    }

    // Without the flag only the first 7 verses are shown; pageCount holds how many are left.
    suspend fun updateVerses(list: List<AIChatBean>) {
        if (flagState.value) {
            verses.emit(list)
            pageCount.emit(0)
        } else {
            verses.emit(list.take(7))
            // For ten items, seven are shown and pageCount is 3; for four items, max(-3, 0) gives
            // 0.
            pageCount.emit(max(list.size - 7,0))
        }
    }

    fun loadVerses(sessionId : Long){
        viewModelScope.launch {
            // requestConversation finishes before the query because both run in this one
            // coroutine.
            repository.requestConversation(sessionId)
            val verses = repository.dao.value.QueryImages()
            updateVerses(verses)
        }
    }

    fun refreshFlag() {
        viewModelScope.launch {
            // The flag is set before fetching so that updateVerses sees the new value.
            flagState.value = SubscriptionManager.hasSubscription()
            fetchVerses()
        }
    }

    fun resetProgress() {
        viewModelScope.launch {
            val status = SubscriptionManager.hasSubscription()
            flagState.value = status
            fetchVerses()
        }
    }

    companion object {
        /** fetchVerses as its resume frame re-enters it (ProcessContinuation). */
        @JvmStatic
        suspend fun fetchVerses(viewModel: VerseViewModel) = viewModel.fetchVerses()
    }
}
