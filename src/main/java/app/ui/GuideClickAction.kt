package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.aichat.AIChatBean
import app.callbacks.LambdaDispatcher
import app.guide.GuideMessageLoader
import app.guide.GuideViewModel
import kotlinx.coroutines.launch

/**
 * The two clicks of a history row (GuideItemContent): kind 1 opens the chat, loading it into the guide view
 * model (GuideMessageLoader) and then opening aiChat with a blank message, ChatHomeLoader's "history" case,
 * which keeps the loaded messages; the other form marks the chat for deletion (its id into pendingId) and
 * asks for confirmation (confirmShown).
 */
class GuideClickAction private constructor(
    private val context: Context?,
    private val viewModel: GuideViewModel?,
    private val item: AIChatBean,
    private val pendingId: MutableState<String>?,
    private val confirmShown: MutableState<*>?,
    private val kind: Int
) : () -> Unit {
    constructor(context: Context, viewModel: GuideViewModel, item: AIChatBean, kind: Int) :
        this(context, viewModel, item, null, null, kind)

    constructor(item: AIChatBean, pendingId: MutableState<String>, confirmShown: MutableState<*>) :
        this(null, null, item, pendingId, confirmShown, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) {
            val vm = viewModel!!
            vm.viewModelScope.launch {
                GuideMessageLoader(vm, item.id)()
                LambdaDispatcher(18).invoke(" ")
            }
        } else {
            pendingId!!.value = item.id.toString()
            (confirmShown as MutableState<Boolean>).value = true
        }
    }
}
