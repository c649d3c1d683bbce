package app.quiz

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

/**
 * The quiz start's preparation (QuizInitJob runs it on IO): the stored status, the level's
 * questions and the first question to show, in the order QuizViewModel2's init loads them.
 */
internal class QuizPrepareJob(private val repository: QuizViewModel2) {
    suspend fun run() {
        repository.fetchQuizState()
        repository.loadQuizList()
        repository.selectNextQuestion()
    }
}

/**
 * The question's timer (QuizViewModel2.startTimer, RefreshLambda; RetryCountdownContinuation
 * restarts it with 20 more seconds): the bar starts at fraction and moves each second through
 * updateProgress; the countdown sound plays in the last five seconds (onCountdownTick). When the
 * time is up the level is failed: "quizAnswerResult/false", as AnswerCountdown ends.
 */
internal suspend fun EmitCountdownCoroutine(viewModel: QuizViewModel2, seconds: Int, fraction: Float) {
    // The running timer is this one, so cancelCountdownJob (an answer, a reset) stops it.
    val job = coroutineContext[Job]
    if (viewModel.countdownJob !== job) viewModel.countdownJob?.cancel()
    viewModel.countdownJob = job
    viewModel.progress.emit(fraction)
    var left = seconds
    while (left > 0) {
        delay(1000L)
        // A guide step that opened meanwhile holds the timer.
        if (viewModel.guideHoldsTimer()) return
        left -= 1
        viewModel.updateProgress(left)
        onCountdownTick(viewModel, left)
    }
    QuizTextEmitter(viewModel, "quizAnswerResult/false")
}

/** The sound switch's write (ProgressEmitJob): SetRecordFlagLambda stores the setting in QuizManager. */
internal class SoundSettingJob(private val enabled: Boolean) {
    suspend fun run() {
        SetRecordFlagLambda(enabled, null).invokeSuspend(Unit)
    }
}

/** The music switch's write (SettingEmitJob): SetPlainFlagLambda stores the setting in QuizManager. */
internal class MusicSettingJob(private val enabled: Boolean) {
    suspend fun run() {
        SetPlainFlagLambda(enabled, null).invokeSuspend(Unit)
    }
}

/**
 * Run after either switch (ProgressEmitJob, SettingEmitJob). A guess from the one loader that has
 * no caller: whether any quiz sound is on goes to the view model (loadSettings).
 */
internal class QuizLoopJob(private val viewModel: QuizViewModel) {
    suspend fun run() {
        loadSettings(viewModel)
    }
}

/**
 * EmitCountdownCoroutine as a Java-started suspend block (RefreshLambda builds it with a continuation and hands it
 * to launchIoIn, as the chat's dispatchers start EmitDefaultEventZ): runs the question's timer above.
 */
class EmitCountdownCoroutine(
    private val viewModel: QuizViewModel2,
    private val seconds: Int,
    private val fraction: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        EmitCountdownCoroutine(viewModel, seconds, fraction)
    }
}
