/*
 * Publishes value to MainViewModel's isReminderEnabled flow, replacing its current state.
 */
package app.startup

suspend fun MainViewModel.emitBooleanContinuation(value: Boolean) {
    isReminderEnabled.emit(value)
}
