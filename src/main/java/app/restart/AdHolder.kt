package app.restart

/**
 * The holder the reset-data sheet (ResetDataDialog.resetData) reads its main-thread handler and backup suffix from:
 * the same merged holder the privacy row reads as consent.AdHolder (one object).
 */
typealias AdHolder = consent.AdHolder
