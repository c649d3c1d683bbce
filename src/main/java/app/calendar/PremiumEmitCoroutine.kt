/*
 * Runs NotificationStatusCoroutine on the IO dispatcher, then emits true to statusLoaded.
 */
package app.calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun premiumEmitCoroutine(vm: CalendarViewModel) {
    withContext(Dispatchers.IO, NotificationStatusCoroutine(vm, null))
    vm.statusLoaded.emit(true)
}
