/*
 * Sets ThemeStateViewModel's toastState to true, overriding its initial ad-free access check.
 */
package app.startup

suspend fun ThemeStateViewModel.emitTrueContinuation() {
    toastState.emit(true)
}
