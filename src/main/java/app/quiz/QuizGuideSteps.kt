package app.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.work.A_2
import app.audio.AppUiHelpers
import app.quiz.model.AnswerSelection
import app.ui.theme.HeadingFontFamily
import app.ui.util.ViewUtilsBase
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/*
 * The quiz's first-run guide (QuizGuideLambda steps 1 and 2, QuizGuideFooterLambda step 3). Its step is
 * QuizViewModel's selectedAnswerState: -1 none, else the index in QuizViewModel.steps (FIRST, SECOND,
 * THIRD); SecondStepGuideContinuation and LastStepGuideContinuation store a step as seen and reset it
 * to -1. What the first commit lacks is written here from the callers: ItemDispatcher's body, and the
 * guide's composables that QuizGuideLambda/QuizGuideFooterLambda call on androidx.work.A_2 (their
 * bodies are not in the first commit; the guide's art is not in the resources).
 */

/** Whether a guide check (ShowSecondStepGuideCheck, ShowLastStepGuideCheck) answers true. */
private suspend fun guideCheck(check: (CoroutineScope) -> Any?): Boolean =
    withContext(Dispatchers.IO) { coroutineScope { check(this) as Boolean } }

/** Whether a guide step is still to be shown (the page holds the question's timer meanwhile). */
suspend fun isQuizGuidePending(viewModel: QuizViewModel): Boolean =
    guideCheck { ShowSecondStepGuideCheck(viewModel, null).invoke(it, null) } ||
        guideCheck { ShowLastStepGuideCheck(quizViewModel(), null).invoke(it, null) }

/**
 * ItemDispatcher's body, the guide's next step. With no step shown (the page opens): the first step
 * while the second step's flag is unset (ShowSecondStepGuideCheck), else the last step while its flag
 * is unset (ShowLastStepGuideCheck). After the first step: the second. After the second: its flag is
 * stored (SecondStepGuideContinuation), then the last step while its flag is unset. The question's
 * timer stops while a step shows; the last step's button (QuizClickAction3 kind 0) starts it again.
 * A guess from the pieces' names and prefs: the first commit keeps the checks and continuations, not
 * the function that orders them.
 */
suspend fun nextQuizGuideStep(viewModel: QuizViewModel) {
    val step = viewModel.selectedAnswerState.value.answerIndex
    val next = when (step) {
        -1 -> when {
            guideCheck { ShowSecondStepGuideCheck(viewModel, null).invoke(it, null) } -> 0
            guideCheck { ShowLastStepGuideCheck(quizViewModel(), null).invoke(it, null) } -> 2
            else -> -1
        }
        0 -> 1
        1 -> {
            SecondStepGuideContinuation(viewModel)
            if (guideCheck { ShowLastStepGuideCheck(quizViewModel(), null).invoke(it, null) }) 2 else -1
        }
        else -> step
    }
    if (next >= 0 && next != step) {
        quizViewModel().cancelCountdownJob()
        viewModel.selectedAnswerState.emit(AnswerSelection(next))
    }
}

/** The guide's string as QuizGuideLambda reads it (stringResource). */
@Composable
fun AppUiHelpers.getStringResource(id: Int): String = stringResource(id)

/** The guide step's button (A_2.d(step, modifier, text, onClick)): a cream button with brown text, as the quiz's. */
@Composable
fun A_2.d(step: Int, modifier: Modifier, text: String, onClick: () -> Unit) {
    Box(
        modifier = ViewUtilsBase.clickable(
            modifier.padding(start = 36.dp, end = 36.dp).background(Color(0xFFFEF3E3), RoundedCornerShape(24.dp)),
            onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(top = 13.dp, bottom = 13.dp),
            color = Color(0xFF782E17),
            fontSize = 20.sp,
            fontFamily = HeadingFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/** The first step's card body under its title (A_2.j(modifier, 1)): the step's explanation. */
@Composable
fun A_2.j(modifier: Modifier, step: Int) {
    Box(modifier = modifier.padding(20.dp), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.quiz_guide_step1_text),
            color = Color(0xF2202326),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

/** The second step's pointer at the answers (A_2.k(modifier)): a bubble with the step's explanation. */
@Composable
fun A_2.k(modifier: Modifier) {
    Box(modifier = modifier.background(Color(0xFFFFF3E4), RoundedCornerShape(16.dp)), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.quiz_guide_step2_text),
            modifier = Modifier.padding(12.dp),
            color = Color(0xF2202326),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The last step's top row (A_2.t(modifier, showAnswer, flag)): the explanation of the timer and hints,
 * shown over the question's top; showAnswer is whether an answer is held for the step's button.
 */
@Composable
fun A_2.t(modifier: Modifier, showAnswer: Boolean, flag: Boolean) {
    Box(modifier = modifier.fillMaxWidth().padding(start = 18.dp, end = 18.dp), contentAlignment = Alignment.BottomCenter) {
        Text(
            text = stringResource(R.string.quiz_guide_step3_text),
            modifier = Modifier.background(Color(0xFFFFF3E4), RoundedCornerShape(16.dp)).padding(12.dp),
            color = Color(0xF2202326),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The quiz's bottom box (A_2.n(phone, content): QuizBoxContent kind 0 puts QuizBottomHeightBox's content in it,
 * FindAnyOfLambda kind 0 restarts it). No body in the first commit: written as a full-width box around the content;
 * what phone changes is not in the code (a guess: nothing here).
 */
@Composable
fun A_2.n(phone: Boolean, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) { content() }
}
