package app.mapping

import app.bible.bean.RingtoneType
import app.bible.bean.ScheduleItem
import holy.bible.kjv.verse.audio.R

/**
 * A ringtone as a row of the ringtone dialog: its index (kind) as both order and code, and its name (placeholder
 * texts in RingtoneType's order; the first commit holds none).
 */
fun toOption(type: RingtoneType): ScheduleItem = ScheduleItem(type.kind.toLong(), type.kind, ringtoneNames[type.ordinal])

private val ringtoneNames = intArrayOf(R.string.ringtone_bell_1, R.string.ringtone_bell_2, R.string.ringtone_bell_3, R.string.ringtone_system, R.string.ringtone_mute)
