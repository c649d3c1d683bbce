package quizmodel

import holy.bible.kjv.verse.audio.R

/** The quiz's sounds, as QuizManager.playSoundEffect and the music controller are given them. */
enum class QuizLevelType {
    BACKGROUND_MUSIC,
    COUNTDOWN,
    ANSWER_CORRECT,
    ANSWER_WRONG,
    REMOVE_ERROR_ANSWER;

    /** The raw sound the music controller plays for this type. */
    val rawResId: Int
        get() = when (this) {
            BACKGROUND_MUSIC -> R.raw.quiz_background_music
            COUNTDOWN -> R.raw.quiz_countdown
            ANSWER_CORRECT -> R.raw.quiz_answer_correct
            ANSWER_WRONG -> R.raw.quiz_answer_wrong
            REMOVE_ERROR_ANSWER -> R.raw.quiz_remove_error_answer
        }
}
