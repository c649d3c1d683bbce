package viewmodel

/**
 * The plan view model under the name PrayerStateUpdater imports: the one whose `loading` flag it sets
 * (app.plan.PlanViewModel has no `loading`; PlanViewModel2 has, and is the rate milestones' view model).
 */
typealias PlanViewModel = app.plan.PlanViewModel2

/** The notification-permission dialog job ConnectivityCheckJob starts with (viewModel, time, null): ShowAlarmDialogCoroutine, which stores that time under show_alarm_dialog. */
typealias AlarmPermissionDialogCoroutine = app.plan.ShowAlarmDialogCoroutine
