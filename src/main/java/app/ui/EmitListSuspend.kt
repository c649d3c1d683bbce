/*
 * Builds the week-day list and emits it to history; on any exception it prints the trace and emits
 * nothing.
 */
package app.ui

import android.content.Context

internal suspend fun EmitListSuspend(
    owner: MainViewModel,
    context: Context
) {
    try {
        val finalList = MainViewModel.buildWeekDays(owner, context)
        owner.history.emit(finalList)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
