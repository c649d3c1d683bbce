package app.calendar

import android.net.Uri
import app.calendar.model.FeedbackState
import app.reminder2.DataStoreRepository
import app.reminder2.RingtoneUriResolver

// Names the ringtone dialog's pieces (guide/ComposeScreensKt.showDialogIfNeeded, showPlayerControls, ImageUriLoader)
// read that stand here under others.

/**
 * The dialog's seed, feedbackState.selected: the settings' saved ringtone selection, reminderOffset (pref
 * reminder_offset), which only ReminderOffsetSaver writes, from SwitchCallback kind 2, the (Int) callback that takes the
 * dialog's chosen index (the area map's guess, borne out by that caller).
 */
val FeedbackState.selected: Int
    get() = reminderOffset

/** ImageUriLoader's sound of a ringtone index: RingtoneUriResolver's. */
fun DataStoreRepository.Companion.resolveRingtoneUri(index: Int): Uri = RingtoneUriResolver(index, DataStoreRepository()).resolve()
