package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.aichat.AIChatBean
import app.callbacks.LambdaDispatcher
import app.guide.GuideMessageLoader
import app.guide.GuideViewModel
import app.ui7.navigateToRoute
import java.net.URLEncoder
import kotlinx.coroutines.launch

/**
 * Written from its callers. The two clicks of a history row (GuideItemContent): kind 1 opens the chat, loading
 * it into the guide view model (GuideMessageLoader) and then opening aiChat with a blank message, ChatHomeLoader's
 * "history" case, which keeps the loaded messages; the other form marks the chat for deletion (its id into
 * pendingId) and asks for confirmation (confirmShown).
 * The verse card's AI badge (PrayerCardContent; GuideEntryTracker logs it shown as "a1_verse"): opens the chat
 * about the card's verse, as the prayer page's verse link does (GuideAction kind 0), with source a1_verse.
 */
class GuideClickAction private constructor(
    private val context: Context?,
    private val viewModel: GuideViewModel?,
    private val item: AIChatBean?,
    private val pendingId: MutableState<String>?,
    private val confirmShown: MutableState<*>?,
    private val prayerState: MutableState<PrayerBean>?,
    private val kind: Int
) : () -> Unit {
    constructor(context: Context, viewModel: GuideViewModel, item: AIChatBean, kind: Int) :
        this(context, viewModel, item, null, null, null, kind)

    constructor(item: AIChatBean, pendingId: MutableState<String>, confirmShown: MutableState<*>) :
        this(null, null, item, pendingId, confirmShown, null, 0)

    constructor(context: Context, host: Context, state: MutableState<PrayerBean>, kind: Int) :
        this(context, null, null, null, null, state, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (prayerState != null) {
            val prayerBean = prayerState.value
            val encodedTitle = URLEncoder.encode("${prayerBean.book} ${prayerBean.chapter}:${prayerBean.verse}", "UTF-8")
            val encodedContent = URLEncoder.encode(prayerBean.verseContent, "UTF-8")
            navigateToRoute(62, "aiChatContext?contextTitle=${encodedTitle}&contextContent=${encodedContent}&source=a1_verse", null)
            A_2.k0(context!!, "guide_entry_click", "a1_verse")
        } else if (kind == 1) {
            val vm = viewModel!!
            vm.viewModelScope.launch {
                GuideMessageLoader(vm, item!!.id)()
                LambdaDispatcher(18).invoke(" ")
            }
        } else {
            pendingId!!.value = item!!.id.toString()
            (confirmShown as MutableState<Boolean>).value = true
        }
    }
}
