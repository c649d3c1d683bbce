/*
 * Waits one second when the navController flag is true, then reads both flags again. If stateFlow
 * and navController are both still true, it clears stateFlow and passes isLoading, the current
 * stateValue and lifecycleOwner's float to AnimationHelper.animateOffset with onRefresh.
 */
package app.plan

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.animation.AnimationHelper
import k0.d_2
import kotlinx.coroutines.delay

suspend fun delayedUpdate(
    stateFlow: MutableState<Boolean>,
    isLoading: Boolean,
    stateValue: MutableState<d_2>,
    lifecycleOwner: MutableFloatState,
    onRefresh: () -> Unit,
    navController: MutableState<Boolean>
) {
    if (navController.value) {
        delay(1000L)
    }

    // The flags are read after the delay, so a change during the wait skips the animation; setting
    // stateFlow to false first means one true value starts at most one animation.
    if (stateFlow.value && navController.value) {
        stateFlow.value = false

        val targetValue = stateValue.value

        AnimationHelper.animateOffset(
            isLoading,
            targetValue,
            lifecycleOwner.floatValue,
            onRefresh
        )
    }
}
