package app.consent

/** The prompts the home screen shows one at a time, in DailyViewModel's queue order. */
enum class ConsentKind {
    GDPR,
    TURN_ON_FLOAT_WINDOW_PERMISSION,
    ADD_QUIZ_TIPS,
}
