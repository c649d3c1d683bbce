package app.ui

/**
 * A journal entry's mood. code is the value stored in mood_record.mood_type and used as the "type"
 * of the mood prayers in assets/prayer/mood_prayer_content.
 */
enum class MoodType(val code: String) {
    PEACE("peace"),
    ANXIETY("anxiety")
}
