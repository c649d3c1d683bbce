package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import quizmodel.CounterState

/**
 * The quiz pages' full-size column (QuizContentLambda kind 1 puts the cover in it; the first
 * commit's QuizBackgroundBox is the same column). The quiz's background art is not in the
 * resources: a plain dark colour keeps the pages' cream texts readable.
 */
@Composable
fun QuizParentBox(flag: Boolean, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF782E17)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/** Whether every quiz level is done: the stored level is past the last one, 20 (QuizViewModel2.showResultThenAdvance). */
fun isQuizCompleted(state: CounterState): Boolean = state.currentLevel > 20
