package app.quiz

import androidx.lifecycle.viewModelScope
import app.util.launchIo
import kotlinx.coroutines.CoroutineScope
import quizmodel.AnswerChoices
import quizmodel.AnswerRecord
import quizmodel.CounterData
import quizmodel.QuizStatusCounter

/*
 * The names the quiz files use for the quiz model and for QuizViewModel2's steps, joined to the
 * declarations that hold them. The shrunk field names follow R8's declaration order:
 * CounterState a..d = currentLevelStatus, currentLevel, counterData (remove an error answer),
 * statusCounter (add countdown); CounterData/QuizStatusCounter a, b = date, count; AnswerRecord
 * a..d = choices, result, answerIndex, removedAnswers; AnswerChoices a..e = type, question,
 * answers, correctAnswer, status.
 */
typealias CounterState = quizmodel.CounterState
typealias QuizLevelType = quizmodel.QuizLevelType

internal val quizmodel.CounterState.c: CounterData get() = counterData
internal val quizmodel.CounterState.d: QuizStatusCounter get() = statusCounter
internal val CounterData.b: Int get() = count
internal val QuizStatusCounter.b: Int get() = count
internal val AnswerRecord.a: AnswerChoices get() = choices
internal val AnswerRecord.d: Set<Int> get() = removedAnswers
internal fun AnswerRecord.copy(d: Set<Int>): AnswerRecord = copy(removedAnswers = d)
internal val AnswerChoices.c: List<String> get() = answers
internal val AnswerChoices.d: Int get() = correctAnswer

/** The saved selection's indices (SelectionPair is quizmodel.AnswerResult). */
internal val quizmodel.AnswerResult.questionIndex: Int get() = questionPosition

/** The level the cover's start button names (QuizContentLambda's count). */
internal val quizmodel.CounterState.count: Int get() = currentLevel

/*
 * QuizViewModel2's own steps, as the top-level quiz functions call them with the view model first (updateCountdown,
 * loadQuizTimer and syncQuizState are the companion's statics, which the Java frames call too).
 */
internal fun isResumed(viewModel: QuizViewModel2): Boolean = viewModel.isResumed()
internal fun onCountdownTick(viewModel: QuizViewModel2, secondsLeft: Int) = viewModel.onCountdownTick(secondsLeft)

/** QuizClickAction3's Home-card step (kinds 1-3) run in the caller's coroutine: QuizFullLambda's work. */
internal suspend fun QuizFullLambda(model: QuizViewModel2, index: Int) {
    QuizFullLambda(model, index, null).invokeSuspend(Unit)
}

/** QuizClickAction3 kind 0: the selection posted from the Home card is answered on the quiz page (QuizAnswerSelector). */
internal suspend fun QuizRestoreSelection(model: QuizViewModel2, questionIndex: Int, answerIndex: Int) {
    QuizAnswerSelector(model, quizmodel.AnswerResult(questionIndex, answerIndex))
}

/** The cover's click action under the name QuizContentLambda calls (same constructor, kind 4 = Start). */
typealias QuizClickAction = QuizClickAction3

/** The quiz settings' holder is QuizViewModel (as EmitFlagCoroutine imports it). */
typealias QuizSettingsState = QuizViewModel

/** The music switch's "off" (SettingEmitJob): the background music stops and gives up its focus. */
internal fun app.audio.AudioPlaybackController.pause() = releaseBackgroundMusicFocus()

/* The names advanceStepCyclic uses: a level's number, and the saved status's level status (phase) and level (stepIndex). */
internal val quizmodel.QuizQuestions.count: Int get() = level
internal fun quizmodel.CounterState.copy(phase: Int, stepIndex: Int): quizmodel.CounterState =
    copy(currentLevelStatus = phase, currentLevel = stepIndex)

/* ResetSelectionContinuation's names: the question list and a selection (question position, answer index) by their shrunk fields. */
typealias QuizQuestions = quizmodel.QuizQuestions
typealias SelectionState = quizmodel.AnswerResult
internal val quizmodel.QuizQuestions.b: List<AnswerRecord> get() = questions
internal val quizmodel.AnswerResult.a: Int get() = questionPosition
internal val quizmodel.AnswerResult.b: Int get() = answerIndex

/** EmitFlagCoroutine2 run with the view model as its (unused) owner, as ResetSelectionContinuation starts it. */
internal suspend fun EmitFlagCoroutine2(state: QuizViewModel, enabled: Boolean) = EmitFlagCoroutine2(state, state, enabled).run()

/* LoadAndEmitCoroutine's names: the stored level (QuizManager.getQuizList loads the same) and ReturnIntCoroutine's load run in place. */
internal val quizmodel.CounterState.categoryId: Int get() = currentLevel
internal fun ReturnIntCoroutine(level: Int) = ReturnIntCoroutine(level, null)
internal fun ReturnIntCoroutine.run(): quizmodel.QuizQuestions = invokeSuspend(Unit) as quizmodel.QuizQuestions

/**
 * InvertedStateEmitter's check: AddAnswerGuideCheck's stored add-answer-time guide flag, the check its own
 * comment says the next check negates (a guess from its shape: a Boolean read on IO, built with a null completion).
 */
internal fun QuizViewModel.isAnswered(question: kotlin.coroutines.Continuation<Any?>?): Boolean =
    AddAnswerGuideCheck(this, question).invokeSuspend(Unit) as Boolean

/* LastStepGuideFlow's names: the application context and a stored guide flag read from it (AppUiHelpers). */
internal fun QuizViewModel.appContext(): android.content.Context = getApplication()
internal fun android.content.Context.getBooleanPref(key: String): Boolean = app.audio.AppUiHelpers.getBooleanPref(this, key)

/** LastStepGuideFlow as RefreshDataLambda builds it (the view model and a null completion) and launches it. */
class LastStepGuideFlow(private val viewModel: QuizViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLastStepGuideState()
}

/**
 * QuizRedDateCheck as flow/LaunchCoroutine builds it, with the quiz page's flag holder: the red-date check is
 * QuizViewModel2's, reached through the process's shared view models (as QuizViewModel2 reaches QuizViewModel). A guess.
 */
class QuizRedDateCheck(private val viewModel: QuizViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = QuizRedDateCheck(app.analytics2.ComposeHelpers.getViewModel(QuizViewModel2::class.java))
}
