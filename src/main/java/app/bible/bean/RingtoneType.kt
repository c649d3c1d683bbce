package app.bible.bean

/**
 * The reminder ringtones in the order the stored "reminder_ringtone" index picks them
 * (RingtoneUriResolver, ActionInvoker's ringtone choice): three bells, the device's sound, mute.
 * resId is the bundled sound; the bell sounds are not in the first commit's resources, so each
 * is -1 (no bundled sound), which RingtoneUriResolver plays as silence, as it does mute.
 */
enum class RingtoneType(val kind: Int, val resId: Int) {
    BELL_1(0, -1),
    BELL_2(1, -1),
    BELL_3(2, -1),
    SYSTEM(3, -1),
    MUTE(4, -1),
}
