package app.quiz

import android.app.Application
import android.media.AudioManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.work.AppUtils
import app.audio2.AudioPlayerManager
import app.quiz2.QuizManager
import app.startup.BaseViewModel
import app.startup.LifecycleViewModel
import focus.AudioFocusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import app.util.launchIo
import quizmodel.AnswerChoices
import quizmodel.AnswerRecord
import quizmodel.AnswerResult
import quizmodel.CounterState
import quizmodel.QuizQuestions
import app.analytics2.ComposeHelpers.getViewModel

class QuizViewModel2(context: Application) : BaseViewModel(context) {

    /** The application context, as ShowLastStepGuideCheck reads it (shrunk name d). */
    fun d(): android.content.Context = getApplication()

    val quizState = MutableStateFlow(CounterState())
    val quizStateView: StateFlow<CounterState> = quizState
    @JvmField val quizListState = MutableStateFlow(QuizQuestions())
    val quizListStateView: StateFlow<QuizQuestions> = quizListState
    val currentIndex = MutableStateFlow(0)
    val currentIndexView: StateFlow<Int> = currentIndex
    val currentQuestion = MutableStateFlow(AnswerRecord())
    val currentQuestionView: StateFlow<AnswerRecord> = currentQuestion

    @JvmField
    val timeLimit = MutableStateFlow(30)
    val timeLimitView: StateFlow<Int> = timeLimit
    @JvmField
    val progress = MutableStateFlow(0.0f)
    val progressView: StateFlow<Float> = progress

    var timeRemaining = 30
    var timeoutJob: Job? = null

    val isAnswering = MutableStateFlow(false)
    val isAnsweringView: StateFlow<Boolean> = isAnswering

    val message = MutableStateFlow("")
    val messageView: StateFlow<String> = message
    val isHintShown = MutableStateFlow(false)
    val isHintShownView: StateFlow<Boolean> = isHintShown

    val selectedAnswer = MutableStateFlow(AnswerResult(-1, -1))
    val selectedAnswerView: StateFlow<AnswerResult> = selectedAnswer

    val isAnswerLocked = MutableStateFlow(false)
    val isAnswerLockedView: StateFlow<Boolean> = isAnswerLocked

    private val lastAnswerResult = MutableStateFlow(AnswerResult(-1, -1))

    private var isBusy: Boolean = false

    /** Set once the answer result has been shown. */
    internal var answerShown: Boolean = false

    /* ---------------- Countdown state ---------------- */

    val countdownSeconds = MutableStateFlow(10)
    val countdownSecondsView: StateFlow<Int> = countdownSeconds

    val countdownFraction = MutableStateFlow(0.0f)
    val countdownFractionView: StateFlow<Float> = countdownFraction

    internal var countdownJob: Job? = null


    companion object {
        /** formatToday as Java callers reach it (QuizRedDateCoroutine: the owner first). */
        @JvmStatic
        fun formatToday(owner: QuizViewModel2): String = owner.formatToday()

        /**
         * With code 1 this picks the first choices whose correctAnswer is 2. Otherwise, or with no
         * match, it takes the first question's choices. Any exception, such as an empty list,
         * yields empty AnswerChoices.
         */
        @JvmStatic
        fun findCorrectAnswer(quizBean: QuizQuestions): AnswerChoices {
            try {
                if (quizBean.level == 1) {
                    for (question in quizBean.questions) {
                        val answerChoice = question.choices
                        if (answerChoice.correctAnswer == 2)
                            return answerChoice
                    }
                }
                return quizBean.questions[0].choices
            } catch (ex: Exception) {
                // avoid crash
            }

            return AnswerChoices()
        }

        /**
         * Returns the first question whose choices AppUtils.isFinishedState accepts. If none match
         * it falls back to index 0, and an empty list yields index 0 with an empty record.
         */
        @JvmStatic fun findFirstUnanswered(quizList: QuizQuestions): Pair<Int, AnswerRecord> {
            if (quizList.questions.isEmpty()) {
                return Pair(0, AnswerRecord())
            }
            for ((index, item) in quizList.questions.withIndex()) {
                if (AppUtils.isFinishedState(item.choices)) {
                    return Pair(index, item)
                }
            }
            return Pair(0, quizList.questions[0])

        }

        /* The Java resume frames (QuizStep*Continuation, ResumeContinuation) re-enter these as statics, the view model first. */
        @JvmStatic suspend fun updateCountdown(owner: QuizViewModel2, secondsLeft: Int) = owner.updateCountdown(secondsLeft)
        @JvmStatic suspend fun updateProgress(owner: QuizViewModel2, secondsLeft: Int) = owner.updateProgress(secondsLeft)
        @JvmStatic suspend fun syncQuizState(owner: QuizViewModel2) = owner.syncQuizState()
        @JvmStatic suspend fun loadQuizTimer(owner: QuizViewModel2) = owner.loadQuizTimer()
        @JvmStatic suspend fun fetchQuizState(owner: QuizViewModel2) = owner.fetchQuizState()
        @JvmStatic suspend fun startQuiz(owner: QuizViewModel2) = owner.startQuiz()
    }

    /**
     * The order matters: selectNextQuestion reads quizListState.value, so the list must be loaded
     * first. Each call suspends until its work is done.
     */
    init {
        launchIo(viewModelScope) {
            fetchQuizState()
            loadQuizList()
            selectNextQuestion()
        }
    }

    /** Check if the current activity is in the resume state. */
    internal fun isResumed(): Boolean {
        val viewModel = getViewModel(LifecycleViewModel::class.java)
        // This is only true when the last recorded event is ON_RESUME.
        return viewModel.lifecycleState.value.lifecycleEvent == Lifecycle.Event.ON_RESUME
    }

    /** Stops the countdown sound at zero and plays it during the last five seconds. */
    internal fun onCountdownTick(secondsLeft: Int) {
        // At zero or below the sound is stopped, not started.
        if (secondsLeft <= 0) {
            QuizManager.getMusicController().releaseCountdownFocus()
        } else if (secondsLeft <= 5) {
            // The setting is reloaded on every tick, so a change takes effect during the
            // countdown.
            QuizManager.loadSoundSetting()
            if (QuizManager.soundSetting == 1) {
                if (AudioPlayerManager.instance.prepared) {
                    // The main player is paused and marked unprepared so it does not play over the
                    // countdown sound.
                    AudioPlayerManager.instance.prepared = false
                }
                if (AudioPlayerManager.instance.isPlaying()) {
                    AudioPlayerManager.instance.pause()
                }
                val controller = QuizManager.getMusicController()
                try {
                    // The sound only starts when it is not already playing, so later ticks in the
                    // last five seconds do not restart it.
                    if (!controller.getCountdownPlayer().isPlaying()) {
                        val request = controller.countdownAudioFocusRequest
                        val manager = controller.getAudioManager()
                        // Without an audio manager the sound is played anyway
                        if (manager == null || AudioFocusHelper.requestFocus(manager, request.value) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            controller.playCountdown()
                            controller.getCountdownPlayer().play()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Load the list of quiz questions for the current step.
     */
    internal suspend fun loadQuizList() = withContext(Dispatchers.IO) {
        quizListState.emit(QuizManager.getQuizList())
    }

    /** Calendar-based date key; the month is zero-based. */
    internal fun formatToday(): String {
        val calendar = java.util.Calendar.getInstance()
        val year = calendar.get(java.util.Calendar.YEAR)
        val month = calendar.get(java.util.Calendar.MONTH)
        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        val todayStr = "${year}-${month}-${day}"
        return todayStr
    }

    internal suspend fun fetchQuizState() {
        val state = withContext(Dispatchers.IO) {
            QuizManager.getQuizStatus()
        }
        quizState.emit(state)
    }

    internal suspend fun selectNextQuestion() {
        val (index, question) = findFirstUnanswered(quizListState.value)
        currentIndex.emit(index)
        currentQuestion.emit(question)
    }

    internal suspend fun loadQuizTimer() {
        val counterData = quizState.value.counterData
        withContext(Dispatchers.IO) {
            QuizManager.updateDateCounter(counterData)
        }
        quizState.emit(QuizManager.getQuizStatus())
    }

    internal suspend fun startQuiz() {
        val quizStatus = quizListState.value
        withContext(Dispatchers.IO) {
            QuizManager.incrementStepCycleCount(quizStatus)
        }
        quizState.emit(QuizManager.getQuizStatus())
        // This reload is not awaited, so it runs alongside the resets below.
        launchIo(viewModelScope) {
            loadQuizList()
        }
        resetTimer()
        resetQuizProgress()
    }

    internal suspend fun syncQuizState() {
        val counter = quizState.value.statusCounter
        withContext(Dispatchers.IO) {
            QuizManager.incrementStepCount(counter)
        }
        quizState.emit(QuizManager.getQuizStatus())
    }

    internal suspend fun updateCountdown(
        secondsLeft: Int
    ) {
        // The label never drops below 1, so zero or a negative count is never shown.
        val safeLeft = if (secondsLeft > 0) secondsLeft else 1
        countdownSeconds.emit(safeLeft)
        // The fraction uses the unclamped value, so the ring fills while the label stays at 1:
        // secondsLeft 7 gives 0.3, and 0 gives 1.0 under a label of 1.
        val fraction = (10 - secondsLeft).toFloat() / 10
        countdownFraction.emit(fraction)
    }

    internal suspend fun updateProgress(
        secondsLeft: Int
    ) {
        val safeLeft = if (secondsLeft > 0) secondsLeft else 1
        timeLimit.emit(safeLeft)
        // timeRemaining is the denominator: with 30 and secondsLeft 20 the fraction is 10 / 30,
        // about 0.33.
        val fraction = try {
            (timeRemaining - secondsLeft).toFloat() / timeRemaining
        } catch (ex: Exception) {
            0.0f
        }
        progress.emit(fraction)
    }

    fun refreshQuizTimer() {
        launchIo(viewModelScope) {
            loadQuizTimer()
        }
    }

    /** Cancel the countdown job and stop the countdown sound. */
    fun cancelCountdownJob() {
        try {
            countdownJob?.cancel()
            // The job is cleared so a repeat call finds nothing to cancel, but the sound is still
            // stopped each time.
            countdownJob = null
            QuizManager.getMusicController().releaseCountdownFocus()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun updateLastAnswerResult(result: AnswerResult) {
        lastAnswerResult.value = result
    }

    suspend fun submitAnswer(answer: Int) {
        withContext(Dispatchers.IO) {
            QuizManager.submitAnswer(answer)
        }
        quizState.emit(QuizManager.getQuizStatus())
    }

    /**
     * Select the given answer.
     */
    fun selectAnswer(answer: Int) {
        launchIo(viewModelScope) {
            QuizAnswerHandler(this@QuizViewModel2, answer)
        }
    }

    /**
     * Show the answer result (or the completion page after the last step), then wait
     * before advancing.
     */
    suspend fun showResultThenAdvance() {
        // The code is one-based as a step: code 19 gives position 20 and still shows the result,
        // while code 20 routes to the completion page.
        val position = quizListState.value.level + 1
        val route = if (position <= 20)
            "quizAnswerResult/true"
        else
            "allQuizCompleted"
        // The route is emitted in its own coroutine, so the 4 second wait starts without waiting
        // on the emit.
        launchIo(viewModelScope) {
            message.emit(route)
        }

        answerShown = true

        // The result stays on screen for 4 seconds before the next cycle starts.
        delay(4000)

        // Advance to next question
        launchIo(viewModelScope) {
            startQuiz()
        }
    }

    /** Update quiz progress. */
    suspend fun selectQuestion(index: Int) {
        currentIndex.emit(index)
        // The index must lie within the question list, or this throws.
        currentQuestion.emit(quizListState.value.questions[index])
        resetTimer()
        // The progress is computed from the full time just set by resetTimer, so it starts at 0.
        val seconds = timeRemaining
        launchIo(viewModelScope) {
            updateProgress(seconds)
        }
    }

    /** Cancel the timeout job and stop the countdown sound. */
    fun cancelAutoJob() {
        try {
            timeoutJob?.cancel()
            timeoutJob = null
            QuizManager.getMusicController().releaseCountdownFocus()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /** Reset the timer and its progress. */
    fun resetTimer() {
        cancelCountdownJob()
        // timeRemaining and timeLimit are set together, so updateProgress starts from a 0
        // fraction.
        timeRemaining = 30
        timeLimit.value = 30
        progress.value = 0.0f
    }

    /**
     * Clear previously selected answer.
     */
    fun clearSelection() {
        val question = currentQuestion.value
        // A new record is built from the choices alone, so every other field returns to its
        // default.
        currentQuestion.value = AnswerRecord(question.choices)
    }

    /** Reset quiz to 1st question */
    fun resetQuizProgress() {
        try {
            currentIndex.value = 0
            try {
                // An empty list gives an empty record instead of throwing on first().
                currentQuestion.value = if (quizListState.value.questions.isEmpty()) AnswerRecord() else quizListState.value.questions.first()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun resetCountdown() {
        cancelCountdownJob()
        countdownSeconds.value = 10
        countdownFraction.value = 0.0f
    }

    fun refreshQuizStatus() {
        launchIo(viewModelScope) {
            syncQuizState()
        }
    }

    /** Whether answers are locked now, so a tap on an answer is ignored (QuizAnswerHandler). */
    fun loadQuizData(): Boolean = isAnswerLocked.value

    /* Members the quiz's click and dialog actions call that the first commit lacks, written from those calls. */

    /** Whether the quiz page shows the question (after the cover's Start) rather than the cover. */
    val isStarted = MutableStateFlow(false)

    /** The cover's Start (QuizClickAction3 kind 4): the level starts (QuizStartJob) and the question's timer runs. */
    fun onStartClicked() {
        isStarted.value = true
        launchIo(viewModelScope) {
            QuizStartJob(this@QuizViewModel2).run()
            startTimer()
        }
    }

    /** Runs the question's timer from the time left and the bar's fraction (EmitCountdownCoroutine). */
    /**
     * Whether the first-run guide's first or second step covers the question: the timer does not run
     * then (the guide's last step's button, QuizClickAction3 kind 0, starts it).
     */
    internal fun guideHoldsTimer(): Boolean =
        getViewModel(QuizViewModel::class.java).selectedAnswerState.value.answerIndex in 0..1

    fun startTimer() {
        if (guideHoldsTimer()) return
        val seconds = timeLimit.value
        val fraction = progress.value
        launchIo(viewModelScope) { EmitCountdownCoroutine(this@QuizViewModel2, seconds, fraction) }
    }

    /**
     * After a level's result or the completion page (QuizDialogAction, QuizFullLambda): the quiz page
     * opens on its cover again, with the stored level's questions reloaded. The level itself was
     * raised by showResultThenAdvance.
     */
    fun advanceQuiz() {
        isStarted.value = false
        launchIo(viewModelScope) {
            fetchQuizState()
            loadQuizList()
            selectNextQuestion()
        }
    }

    /** A selection made outside the quiz page (the Home card), answered there by QuizClickAction3 kind 0. */
    fun postAnswerResult(result: AnswerResult) {
        selectedAnswer.value = result
    }

    /** Sets or clears (-1, -1) the posted selection. */
    fun updateSelection(result: AnswerResult) {
        selectedAnswer.value = result
    }
}
