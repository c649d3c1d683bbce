package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The composed factory of ViewUtilsBase.clickMoreNoDouble: a click without indication that is dropped
 * within 600 ms of the last accepted click (the rule of ComposeLambdaAdapter kind 1), timed by the
 * caller's [lastClickTime], so several views sharing it let only one click through per window.
 */
fun MultiClickFactory(kind: Int, lastClickTime: MutableLongState, onClick: () -> Unit): @Composable Modifier.() -> Modifier = {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(interactionSource = interactionSource, indication = null) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.longValue >= 600) {
            lastClickTime.longValue = now
            onClick()
        }
    }
}
