package app.common

import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Runs onClick when the element is tapped, dropping taps within 600 ms of the last one it let through. */
fun Modifier.debounceClickable(onClick: () -> Unit): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    clickable { runThrottled(lastClickTime, onClick) }
}

/** Runs action unless the last run kept in lastRun was within 600 ms; a run stores its time there. */
fun runThrottled(lastRun: MutableLongState, action: () -> Unit) {
    val now = System.currentTimeMillis()
    if (now - lastRun.longValue >= 600) {
        lastRun.longValue = now
        action()
    }
}
