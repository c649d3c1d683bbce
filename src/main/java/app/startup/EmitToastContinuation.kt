/*
 * Publishes RouteConfig(61) as ToastViewModel's toast state, replacing whatever route it held.
 */
package app.startup

import app.route.RouteConfig

suspend fun ToastViewModel.emitToastContinuation() {
    toastState.emit(RouteConfig(61))
}
