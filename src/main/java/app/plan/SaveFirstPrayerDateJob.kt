/*
 * Rewrites first_prayer_date from the second "-"-separated part of the settings string. When that
 * date is 0 it is replaced by today and prefixed "1-"; any other date is prefixed "11-".
 */
package app.plan

import app.core.CalendarUtils

internal suspend fun SaveFirstPrayerDateJob(viewModel: PlanViewModel2) {
    val prayerTypesString = viewModel.loadSettings()
    val bibleReadCountStatusArray =
        prayerTypesString.split("-")
    // The string needs at least one "-" followed by a number; otherwise the index or the parse
    // throws and nothing is saved.
    var date = java.lang.Long.parseLong(bibleReadCountStatusArray[1])
    val dateName = if (date == 0L) {
        date = CalendarUtils.currentDate()
        "1-"
    } else {
        "11-"
    }
    CalendarUtils.putString(
        viewModel.getContext(),
        "first_prayer_date",
        "$dateName$date"
    )
}

/** The job in the form a launch takes it (AmenClickCoroutine, StepDispatchCoroutine: the decompiled SuspendLambda's constructor). */
class SaveFirstPrayerDateJob(private val viewModel: PlanViewModel2, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SaveFirstPrayerDateJob(viewModel)
}
