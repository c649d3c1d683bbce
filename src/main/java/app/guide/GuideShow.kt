package app.guide

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.work.A_2
import kotlinx.coroutines.delay

suspend fun runGuideShow(
    viewModel: GuideViewModel,
    context: Context,
    isHeaderVisible: MutableState<Boolean>,
    isContentVisible: MutableState<Boolean>,
    isInputVisible: MutableState<Boolean>
) {
    viewModel.startGuide()
    // isActive is cleared once the guide starts.
    if (viewModel.isActive) {
        viewModel.isActive = false
    }

    // Log an event to indicate the guide screen has been shown
    A_2.k0(context, "guide_empty_show", null)

    // Animate header visibility with a slight delay
    delay(100)
    // Reveal order is header, then content, then input; cumulative delays are 100, 250 and 350 ms.
    isHeaderVisible.value = true

    // Delay before revealing content
    delay(150)
    isContentVisible.value = true

    // Delay before revealing input
    delay(100)
    isInputVisible.value = true
}
