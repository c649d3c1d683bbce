package app.quiz

import app.quiz2.QuizManager

/*
 * The two checks QuizStateUpdater runs on IO as plain calls (no arguments, a Boolean each), before it emits them
 * into QuizViewModel's dialog and sheet flags.
 */

/** QuizGuideReadyCheck's body (the stored music setting is on) in the call form QuizStateUpdater uses. */
fun QuizGuideReadyCheck(): Boolean = QuizGuideReadyCheck(2, null).invokeSuspend(Unit) as Boolean

/**
 * Missing in the first commit; written as the music check's twin: the stored sound setting is on (QuizStateUpdater
 * emits it into the sheet flag, which the quiz page's sound switch reads).
 */
fun QuizGuideSecondCheck(): Boolean {
    QuizManager.loadSoundSetting()
    return QuizManager.soundSetting == 1
}
