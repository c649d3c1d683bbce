package app.account

/**
 * The account card's second value (PaywallSheetContent kind 0 -> Components.accountCard) = the calendar's settings
 * with the last sync time, as AppScreensKt.drawMineInfo takes them.
 */
typealias AccountStatus = app.calendar.model.FeedbackState
