package app.calendar.model

import app.bible.bean.ReminderEntry

/**
 * The calendar's reminder settings: the last sync time (LoadSyncTimeCoroutine's "sync_time"), the
 * four reminders in the order of their ids 11 to 14, and the saved reminder offset.
 */
data class FeedbackState(
    val syncTime: Long,
    val reminder1: ReminderEntry,
    val reminder2: ReminderEntry,
    val reminder3: ReminderEntry,
    val reminder4: ReminderEntry,
    var reminderOffset: Int
) {
    /**
     * The ringtone dialog's seed (ComposeScreensKt.showDialogIfNeeded reads feedbackState.selected): the saved ringtone
     * selection, reminderOffset (pref reminder_offset), which only ReminderOffsetSaver writes, from SwitchCallback kind
     * 2, the (Int) callback that takes the dialog's chosen index (the area map's guess, borne out by that caller).
     */
    val selected: Int
        get() = reminderOffset
}
