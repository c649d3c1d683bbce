package app.content

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

// The pointer-input calls collectEntitlementState makes under its names: awaitEvents is the scope's
// awaitPointerEventScope, awaitEvent the event scope's awaitPointerEvent.

internal suspend fun <R> PointerInputScope.awaitEvents(block: suspend AwaitPointerEventScope.() -> R): R =
    awaitPointerEventScope(block)

internal suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
