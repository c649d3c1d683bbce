/*
 * Checks that the quiz view model raises its first and third hint flows asynchronously after the
 * dialog-visible and timer-running setters are called, and leaves the second hint false. A fresh
 * view model starts with answer index -1.
 */
package holy.bible.kjv.verse.audio

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics2.ComposeHelpers
import app.quiz.QuizViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizGuideTest {
    @Test
    fun guideSettersRaiseTheirHintsInTheBackground() {
        app.analytics.AppGlobals.appContext = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = ComposeHelpers.getViewModel(QuizViewModel::class.java)
        assertEquals(-1, viewModel.selectedAnswer.value.answerIndex)

        viewModel.setDialogVisible(true)
        viewModel.setTimerRunning(true)
        // first { it } suspends until a flow emits true. withTimeout throws after 5 s, which fails
        // the test.
        runBlocking {
            withTimeout(5_000) {
                viewModel.firstHint.first { it }
                viewModel.thirdHint.first { it }
            }
        }
        assertFalse(viewModel.secondHint.value)
    }
}
