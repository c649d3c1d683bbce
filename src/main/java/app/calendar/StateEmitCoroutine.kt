/*
 * Fetches the view model's time range, then emits it to timeRange.
 */
package app.calendar

suspend fun stateEmitCoroutine(vm: MainViewModel) {
    val range = vm.fetchTimeRange()
    vm.timeRange.emit(range)
}
