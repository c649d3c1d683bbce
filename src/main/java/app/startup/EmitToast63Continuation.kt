/*
 * Sets ToastViewModel's toast state back to RouteConfig(63), the value its flow starts with.
 */
package app.startup

import app.route.RouteConfig

suspend fun ToastViewModel.emitToast63Continuation() {
    toastState.emit(RouteConfig(63))
}
