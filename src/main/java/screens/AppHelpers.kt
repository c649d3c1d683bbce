package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.quiz.QuizPage
import app.quiz.QuizRecoveryPage
import app.ui.DailyViewModel

/** The quiz routes' screen as NavDestinationHandler calls it. */
object AppHelpers {
    /**
     * The quiz (route quiz, and quiz_full with value false): app.quiz.QuizPage. defaults is the shrunk
     * default mask: bit 0 gives value its default, true (route quiz passes it). A guess from the pieces:
     * true is the quiz tab, false full screen from the Home card (QuizContentLambda draws its back arrow
     * only when false, and the Home card opens quiz_full).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawMainScreen(changed: Int, defaults: Int, composer: Composer, value: Boolean) {
        val shown = if (defaults and 1 != 0) true else value
        val content: @Composable () -> Unit = { QuizPage(shown) }
        bible.show(composer, content)
    }
}

/** The recovery page after a wrong quiz answer (route quizRecovery): app.quiz.QuizRecoveryPage. */
@Suppress("UNCHECKED_CAST")
fun wrongQuizScreen(changed: Int, composer: Composer) {
    val content: @Composable () -> Unit = { QuizRecoveryPage() }
    bible.show(composer, content)
}

/** The daily prayer page (route prayerDetail; the caller passes no view model, so the shared one is used). */
fun PrayPage(viewModel: DailyViewModel?, composer: Composer, changed: Int) = app.ui6.AppScreensKt.PrayPage(viewModel, composer, changed)
