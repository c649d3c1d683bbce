package app.calendar

import android.net.Uri
import app.reminder2.DataStoreRepository
import app.reminder2.RingtoneUriResolver

// Names the ringtone dialog's pieces (ImageUriLoader) read that stand here under others.

/** ImageUriLoader's sound of a ringtone index: RingtoneUriResolver's. */
fun DataStoreRepository.Companion.resolveRingtoneUri(index: Int): Uri = RingtoneUriResolver(index, DataStoreRepository()).resolve()
