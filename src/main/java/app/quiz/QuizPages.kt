package app.quiz

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.analytics2.ComposeHelpers
import app.quiz2.QuizManager
import app.common.QuizParentBox
import app.quiz.model.SelectionPair
import app.audio.AudioSetting
import app.guide.UpgradeAction
import app.startup.MainViewModel
import app.ui.ActionInvoker
import app.ui.action.UiAction
import app.ui.theme.BodyFontFamily
import app.ui.theme.HeadingFontFamily
import app.ui.util.ViewUtilsBase
import app.ui5.AdsHelper
import app.ui7.ComposeUtils
import app.util.launchIo
import holy.bible.kjv.verse.audio.R

/*
 * The quiz's pages (routes quiz and quiz_full, quizAnswerResult/{result}, quizRecovery and
 * allQuizCompleted). The first commit keeps their pieces but not the pages themselves: the cover
 * (QuizContentLambda), the Start click (QuizClickAction3 kind 4), the answer click (ActionFunction
 * -> QuizViewModel2.selectAnswer -> QuizAnswerHandler), the question's timer, the "remove an error
 * answer" hint (RemoveErrorAnswerContinuation), the recovery countdown (StateEmitterAndLaunch ->
 * AnswerCountdown) and the result buttons (QuizDialogAction). Each page is composed from them here.
 * QuizViewModel2.message holds the next route (QuizAnswerHandler, AnswerCountdown, the timer):
 * every page follows it.
 */

private val Cream = Color(0xFFFEF3E3)
private val Brown = Color(0xFF782E17)

/** The quiz view model the pages share (the app-wide store, as the quiz's other callers take it). */
internal fun quizViewModel(): QuizViewModel2 = ComposeHelpers.getViewModel(QuizViewModel2::class.java)

/**
 * Opens the route the quiz put in message, once: the page that takes it clears it (two pages can be
 * composed together while the navigation animates).
 */
@Composable
internal fun QuizMessageEffect(viewModel: QuizViewModel2) {
    val message by viewModel.messageView.collectAsState()
    LaunchedEffect(message) {
        if (message.isNotEmpty() && viewModel.message.compareAndSet(message, "")) {
            ComposeUtils.navigateToRoute(62, message, null)
        }
    }
}

/**
 * Routes quiz (flag true: the tab) and quiz_full (flag false: opened from the Home card, with a
 * back arrow): the cover until Start, then the current question.
 */
@Composable
fun QuizPage(flag: Boolean) {
    val context = LocalContext.current
    val viewModel = remember { quizViewModel() }
    QuizMessageEffect(viewModel)
    val quizState by viewModel.quizStateView.collectAsState()
    val progressState = remember { mutableStateOf(quizState) }
    progressState.value = quizState
    val started by viewModel.isStarted.collectAsState()
    if (!started) {
        QuizContentLambda(flag, context, progressState, viewModel, 1)(Unit)
    } else {
        // The first-run guide's steps over the question (EnsureLoadedLambda starts its step once).
        val guide = remember { ComposeHelpers.getViewModel(QuizViewModel::class.java) }
        val guideLoaded = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) { EnsureLoadedLambda(guide, guideLoaded, null).invoke(this, null) }
        val step by guide.selectedAnswer.collectAsState()
        Box(modifier = Modifier.fillMaxSize()) {
            QuizParentBox(flag) {
                QuizQuestionPage(viewModel, flag)
            }
            if (step.answerIndex >= 0) {
                QuizGuideSteps(context, guide, viewModel, step.answerIndex)
            }
            QuizNetworkSheet()
        }
    }
}

/**
 * The guide step shown (QuizViewModel's step): the first two are QuizGuideLambda kinds 0 and 1, whose
 * buttons are QuizGuideClickAction cases 0 and 1 (the next step, ItemDispatcher); the last is
 * QuizGuideFooterLambda, whose button is QuizClickAction3 kind 0 (an answer held meanwhile is given,
 * the timer starts) and then LastStepGuideContinuation (the step is stored as seen).
 */
@Composable
private fun QuizGuideSteps(context: Context, guide: QuizViewModel, viewModel: QuizViewModel2, step: Int) {
    // The selection posted from the Home card (QuizViewModel2.selectedAnswer) is the one held here.
    val held = remember { mutableStateOf(viewModel.selectedAnswer.value) }
    LaunchedEffect(viewModel) { viewModel.selectedAnswerView.collect { held.value = it } }
    // The steps cover the question as a dialog does: a tap beside a step's card reaches no answer
    // (the cards themselves swallow their taps, as QuizGuideLambda writes).
    Column(modifier = ViewUtilsBase.clickable(Modifier.fillMaxSize().background(Color(0xB2000000)), remember { {} })) {
        if (step < 2) {
            val action = remember(step) { QuizGuideClickAction(context, guide, step) }
            QuizGuideLambda({ action.invoke() }, {}, step)
        } else {
            val action = remember { QuizClickAction3(context, viewModel, held, 0) }
            QuizGuideFooterLambda(held.value.questionIndex != -1, action) {
                launchIo(guide.viewModelScope) { LastStepGuideContinuation(guide) }
            }
        }
    }
}

/**
 * The question: level and position, the timer's bar, the question text, its answer rows
 * (AdsHelper.ActionItem) and the hint. The timer runs (again) whenever an unanswered question is
 * shown: after Start, the next question, a retry, or back from the recovery page.
 */
@Composable
private fun ColumnScope.QuizQuestionPage(viewModel: QuizViewModel2, flag: Boolean) {
    val record by viewModel.currentQuestionView.collectAsState()
    val index by viewModel.currentIndexView.collectAsState()
    val list by viewModel.quizListStateView.collectAsState()
    val seconds by viewModel.timeLimitView.collectAsState()
    val elapsed by viewModel.progressView.collectAsState()
    LaunchedEffect(record) {
        if (record.result == 0 && record.choices.answers.isNotEmpty()) viewModel.startTimer()
    }
    Row(modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 8.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (!flag) {
            Image(
                painter = painterResource(R.drawable.ic_quiz_back),
                contentDescription = null,
                modifier = ViewUtilsBase.clickable(Modifier.size(24.dp), remember { UiAction(8) })
            )
        }
        Spacer(Modifier.weight(1f))
        QuizSettingSwitches()
    }
    Text(
        text = stringResource(R.string.quiz_level_question, list.level, index + 1, list.questions.size),
        modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 16.dp).fillMaxWidth(),
        color = Cream,
        fontSize = 16.sp,
        fontFamily = BodyFontFamily,
        textAlign = TextAlign.Center
    )
    LinearProgressIndicator(
        progress = { 1f - elapsed },
        modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 12.dp).fillMaxWidth().height(8.dp),
        color = Cream,
        trackColor = Color(0x33FEF3E3)
    )
    Text(
        text = seconds.toString(),
        modifier = Modifier.padding(top = 4.dp).fillMaxWidth(),
        color = Cream,
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
    Text(
        text = record.choices.question,
        modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 24.dp, bottom = 24.dp).fillMaxWidth(),
        color = Cream,
        fontSize = 22.sp,
        fontFamily = HeadingFontFamily,
        textAlign = TextAlign.Center
    )
    for (answer in record.choices.answers.indices) {
        AdsHelper.ActionItem(Modifier.padding(start = 18.dp, end = 18.dp, bottom = 12.dp), viewModel, answer, record, currentComposer, 0)
    }
    Spacer(Modifier.weight(1f))
    // The two hints, each free twice a day (the stored counters): a wrong answer taken away, and 20
    // more seconds. The first is UpgradeAction kind 2 (quiz_tip_click): free while uses remain, then,
    // online, the parked "remove_error_answer" and the rewarded ad's ask (no ad fills here), offline
    // the network sheet; while its guide shows (QuizViewModel's guide flag) the tap takes it away.
    val context = LocalContext.current
    val guide = remember { ComposeHelpers.getViewModel(QuizViewModel::class.java) }
    val main = remember { ComposeHelpers.getViewModel(MainViewModel::class.java) }
    val quizState by viewModel.quizStateView.collectAsState()
    val guideShown by guide.darkMode.collectAsState()
    val guideState = remember { mutableStateOf(false) }
    guideState.value = guideShown
    val parked = remember { mutableStateOf("") }
    val hint = remember(quizState) {
        UpgradeAction(context, guide, quizState.counterData.count < 2, viewModel, { action: String? ->
            parked.value = action.orEmpty()
            main.setTheme(AudioSetting(1))
        }, guideState)
    }
    QuizRewardPrompt()
    Row(modifier = Modifier.padding(18.dp).fillMaxWidth()) {
        QuizButton(stringResource(R.string.quiz_remove_error_answer), Modifier.weight(1f).padding(end = 6.dp), hint)
        QuizButton(stringResource(R.string.quiz_add_time), Modifier.weight(1f).padding(start = 6.dp)) {
            launchIo(viewModel.viewModelScope) { RetryCountdownContinuation(viewModel, false) }
        }
    }
}

/**
 * The quiz's sound and music switches (QuizViewModel's sheet flag holds sound on, its dialog flag
 * music on; ProgressEmitJob and SettingEmitJob store a tap). They start from the stored settings (QuizStateUpdater).
 */
@Composable
private fun QuizSettingSwitches() {
    val settings = remember { ComposeHelpers.getViewModel(QuizViewModel::class.java) }
    LaunchedEffect(Unit) { QuizStateUpdater(settings) }
    val sound by settings.sheetVisible.collectAsState()
    val music by settings.dialogVisible.collectAsState()
    QuizSwitch(stringResource(R.string.quiz_sound), sound) {
        launchIo(settings.viewModelScope) { ProgressEmitJob(settings, !sound).run() }
    }
    QuizSwitch(stringResource(R.string.quiz_music), music) {
        launchIo(settings.viewModelScope) { SettingEmitJob(settings, !music).run() }
    }
}

/** A switch's label, faded while off. */
@Composable
private fun QuizSwitch(text: String, on: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = ViewUtilsBase.clickable(Modifier.padding(start = 12.dp), onClick),
        color = if (on) Cream else Color(0x66FEF3E3),
        fontSize = 14.sp,
        fontFamily = BodyFontFamily
    )
}

/** A result page's headline: large cream text across the page. */
@Composable
private fun QuizHeadline(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(24.dp).fillMaxWidth(),
        color = Cream,
        fontSize = 28.sp,
        fontFamily = HeadingFontFamily,
        textAlign = TextAlign.Center
    )
}

/** A cream button with brown text, as the cover's Start. */
@Composable
private fun QuizButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = ViewUtilsBase.clickable(
            modifier.fillMaxWidth().background(Cream, RoundedCornerShape(12.dp)),
            onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(top = 13.dp, bottom = 13.dp),
            color = Brown,
            fontSize = 20.sp,
            fontFamily = HeadingFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * One answer of the question (AdsHelper.showOptionButton): after the answer is given the picked
 * row is green when right and red when wrong; an answer the hint took away is faded, and
 * ActionFunction ignores a tap on it.
 */
@Composable
internal fun QuizAnswerRow(modifier: Modifier, index: Int, text: String, record: quizmodel.AnswerRecord, viewModel: QuizViewModel2) {
    val background = when {
        record.answerIndex == index && record.result == app.quiz.model.AnswerResult.CORRECT.code -> Color(0xFF5DAA5D)
        record.answerIndex == index && record.result == app.quiz.model.AnswerResult.WRONG.code -> Color(0xFFD9534F)
        index in record.removedAnswers -> Color(0x66FEF3E3)
        else -> Cream
    }
    Box(
        modifier = ViewUtilsBase.clickable(
            modifier.fillMaxWidth().background(background, RoundedCornerShape(12.dp)),
            remember(record, index) { { ActionFunction(record, index, viewModel, 0).invoke(); Unit } }
        ),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, modifier = Modifier.padding(12.dp), color = Brown, fontSize = 18.sp, fontFamily = BodyFontFamily, textAlign = TextAlign.Center)
    }
}

/**
 * Route quizAnswerResult/{result}: the level passed (true; PageTracker's "levelup": Start the next
 * level, QuizDialogAction's default case) or failed (false, "levelfailed": Retry, case 1).
 */
@Composable
fun QuizResultPage(result: Boolean) {
    val context = LocalContext.current
    val viewModel = remember { quizViewModel() }
    QuizMessageEffect(viewModel)
    QuizParentBox(true) {
        Spacer(Modifier.weight(1f))
        if (result) {
            Image(
                painter = painterResource(R.drawable.quiz_feedback_image),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally).size(160.dp)
            )
        }
        QuizHeadline(stringResource(if (result) R.string.quiz_feedback_caption else R.string.quiz_level_failed))
        Spacer(Modifier.weight(1f))
        val activity = context as? Activity
        if (activity != null) {
            if (result) {
                QuizButton(stringResource(R.string.quiz_next_level), Modifier.padding(18.dp), remember { { QuizDialogAction(activity, viewModel, 3).invoke(); Unit } })
            } else {
                QuizButton(stringResource(R.string.quiz_retry), Modifier.padding(start = 18.dp, end = 18.dp, bottom = 12.dp), remember { { QuizDialogAction(activity, viewModel, 1).invoke(); Unit } })
                // Skip (ActionInvoker kind 5): offline the network sheet, online the rewarded ad's prompt
                // (MainViewModel's prompt state 1). The page is no dialog, so the first step closes nothing.
                val guide = remember { ComposeHelpers.getViewModel(QuizViewModel::class.java) }
                val main = remember { ComposeHelpers.getViewModel(MainViewModel::class.java) }
                QuizButton(stringResource(R.string.quiz_skip), Modifier.padding(start = 18.dp, end = 18.dp, bottom = 18.dp), remember { ActionInvoker({}, activity, guide, main, 5) })
                QuizRewardPrompt()
            }
        }
    }
    QuizNetworkSheet()
}

/**
 * The rewarded ad's prompt while a quiz page shows: the ask (MainViewModel's prompt state 1, from Skip or a
 * hint) runs showPrompt (ShowPromptCoroutine: the ad held, or the manager's show), and the ad's events go to
 * the page's callback ColorBanner (EffectLambda kind 0, cleared on leaving by ClearCallbackDisposable).
 */
@Composable
internal fun QuizRewardPrompt() {
    val activity = LocalContext.current as? Activity ?: return
    val main = remember { ComposeHelpers.getViewModel(MainViewModel::class.java) }
    val prompt by main.previousSettings.collectAsState()
    LaunchedEffect(prompt) { showPrompt(prompt, main, activity) }
    DisposableEffect(Unit) {
        val registration = EffectLambda(main, 0).invoke(null) as androidx.compose.runtime.DisposableEffectResult
        onDispose { registration.dispose() }
    }
}

/**
 * The quiz's network sheet (QuizViewModel's flag, raised by Skip or the hint offline): it says so and
 * goes after 2 s (DelayedDismissCoroutine).
 */
@Composable
internal fun QuizNetworkSheet() {
    val guide = remember { ComposeHelpers.getViewModel(QuizViewModel::class.java) }
    val shown by guide.flagEmit.collectAsState()
    LaunchedEffect(shown) {
        if (shown) DelayedDismissCoroutine(guide, Unit).run()
    }
    if (shown) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Text(
                text = stringResource(R.string.network_trouble),
                modifier = Modifier.fillMaxWidth().background(Cream, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)).padding(24.dp),
                color = Brown,
                fontSize = 18.sp,
                fontFamily = BodyFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Route quizRecovery, after a wrong answer (PageTracker's "recovery"): a 10 s countdown
 * (StateEmitterAndLaunch -> AnswerCountdown, which fails the level at zero), the hint that takes a
 * wrong answer away before the question is tried again, and giving up.
 */
@Composable
fun QuizRecoveryPage() {
    val viewModel = remember { quizViewModel() }
    QuizMessageEffect(viewModel)
    // The countdown belongs to this page, as AnswerCountdown stops once the screen is not resumed:
    // leaving the page (back) stops it too.
    DisposableEffect(Unit) {
        launchIo(viewModel.viewModelScope) { StateEmitterAndLaunch(this, viewModel, 10, 0.0f) }
        onDispose { viewModel.cancelAutoJob() }
    }
    val seconds by viewModel.countdownSecondsView.collectAsState()
    val fraction by viewModel.countdownFractionView.collectAsState()
    QuizParentBox(true) {
        Spacer(Modifier.weight(1f))
        QuizHeadline(stringResource(R.string.quiz_recovery_title))
        Box(modifier = Modifier.align(Alignment.CenterHorizontally).size(96.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(progress = { 1f - fraction }, modifier = Modifier.size(96.dp), color = Cream)
            Text(text = seconds.toString(), color = Cream, fontSize = 32.sp)
        }
        Spacer(Modifier.weight(1f))
        QuizButton(stringResource(R.string.quiz_recovery_continue), Modifier.padding(start = 18.dp, end = 18.dp, bottom = 12.dp)) {
            viewModel.cancelAutoJob()
            launchIo(viewModel.viewModelScope) { RemoveErrorAnswerContinuation(viewModel, false) }
            ComposeUtils.navigateBack()
        }
        QuizButton(stringResource(R.string.quiz_give_up), Modifier.padding(start = 18.dp, end = 18.dp, bottom = 18.dp)) {
            viewModel.cancelAutoJob()
            viewModel.message.value = "quizAnswerResult/false"
        }
    }
}

/** Route allQuizCompleted: every level is done; Restart (QuizDialogAction case 0) goes back to the quiz. */
@Composable
fun QuizCompletePage() {
    val context = LocalContext.current
    val viewModel = remember { quizViewModel() }
    QuizParentBox(true) {
        Spacer(Modifier.weight(1f))
        QuizHeadline(stringResource(R.string.quiz_all_completed))
        Spacer(Modifier.weight(1f))
        val activity = context as? Activity
        if (activity != null) {
            QuizButton(stringResource(R.string.quiz_restart), Modifier.padding(18.dp), remember { { QuizDialogAction(activity, viewModel, 0).invoke(); Unit } })
        }
    }
}
