/*
 * Opens the guide chat screen. On first use it logs a home event, then guards against a second run
 * with loadingFlag. It records a show event tagged with a source, enables sending, and seeds the
 * chat context from a prayer card or from the given title and content. Finally it sends any
 * non-blank initial message.
 */
package app.guide

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.work.A_2
import app.startup.MainViewModel
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.R

class ChatHomeLoader(
    private val viewModel: GuideViewModel,
    private val title: String,
    private val content: String,
    private val message: String,
    private val source: String,
    private val context: Context,
    private val chatState: MainViewModel,
    private val loadingFlag: MutableState<Boolean>
) {
    fun load() {
        if (viewModel.isActive) {
            viewModel.isActive = false
            ComposeUtils.logEvent(42, "aiChatHome", "home")
        }

        // 防止重复执行
        if (loadingFlag.value) return
        // load never clears the flag, so it stays set after every early return too.
        loadingFlag.value = true

        // 占位标题且内容为空时不做任何处理
        if (title == "1001" && content.isEmpty()) {
            return
        }

        // This is true only for a non-empty, all-whitespace message such as " ". Such a message
        // returns right after logging, before the reset.
        val isHistory = message.isBlank() && message.isNotEmpty()
        val finalSource = if (isHistory) "history" else source.ifEmpty { "new_chat" }

        A_2.k0(context, "guide_chat_show", finalSource)

        // 解锁发送按钮
        viewModel.sendEnabled.value = true

        if (isHistory) {
            return
        } else {
            // 初始化上下文
            viewModel.reset()

            // For a prayer card, the context takes the current prayer text, or an empty string
            // when that text is null, instead of title and content.
            if (source == "c2_prayer_card") {
                val pState = chatState.currentPrayer.value
                viewModel.selectedContext.value = VerseContext(
                    context.getString(R.string.prayer),
                    pState.prayer.orEmpty(),
                    true
                )
            } else if (!title.isBlank()) {
                viewModel.selectedContext.value = VerseContext(title, content, false)
            }
        }

        if (!message.isBlank()) {
            viewModel.sendMessage(message)
        }
    }
}
