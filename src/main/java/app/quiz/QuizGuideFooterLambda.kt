/*
 * Fills the rest of a column with two weighted parts. An A_2.t strip takes 83 of 708 units, and a
 * centred column takes 625 units. That column holds a 12 dp gap and an A_2.d entry of variant 3
 * whose callback calls onPrevious, then onNext.
 */
package app.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.A_2
import app.audio.AppUiHelpers

@Composable
fun ColumnScope.QuizGuideFooterLambda(
    showAnswer: Boolean,
    onPrevious: () -> Unit, onNext: () -> Unit,
) {
    A_2.t(Modifier.weight(83f).fillMaxWidth(), showAnswer, true)
    Column(
        modifier = Modifier.weight(625f).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        A_2.d(
            3,
            Modifier.fillMaxWidth(),
            AppUiHelpers.getStringResource(2131952279),
            remember(onPrevious, onNext) {
                {
                    onPrevious()
                    onNext()
                }
            },
        )
    }
}
