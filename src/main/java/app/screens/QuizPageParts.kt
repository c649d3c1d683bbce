package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.quiz.QuizViewModel
import bible.show

/*
 * ui/QuizComposeLambda kind 2's pieces (no builder in the first commit, no body anywhere): nothing shows what they
 * draw, so each is an empty spacer.
 */

fun showQuizButtons(changed: Int, composer: Composer) = show(composer) { Spacer(Modifier) }

fun showQuizProgressBar(viewModel: QuizViewModel?, composer: Composer, changed: Int) = show(composer) { Spacer(Modifier) }
