/*
 * Packs the title, label and three action flags into one RouteConfig and publishes it as the toast
 * state.
 */
package app.startup

import app.route.RouteConfig

suspend fun ToastViewModel.emitSettingsEventContinuation(
    title: String,
    hasAction1: Boolean,
    actionLabel1: String,
    hasAction2: Boolean,
    hasCancelAction: Boolean
) {
    toastState.emit(RouteConfig(title, hasAction1, actionLabel1, hasAction2, hasCancelAction))
}
