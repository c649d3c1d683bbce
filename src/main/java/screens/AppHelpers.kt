package screens

import androidx.compose.runtime.Composer
import app.flow.routePlaceholder
import app.ui.DailyViewModel

/** The quiz routes' screen as NavDestinationHandler calls it. */
object AppHelpers {
    /**
     * Placeholder: the quiz (route quiz, and quiz_full with value false); it shows the route and value.
     * defaults is the shrunk default mask: bit 0 gives value its default, true (quiz passes it; a guess, so
     * the two routes differ).
     */
    @JvmStatic
    fun drawMainScreen(changed: Int, defaults: Int, composer: Composer, value: Boolean) {
        val shown = if (defaults and 1 != 0) true else value
        routePlaceholder(composer, if (shown) "quiz" else "quiz_full", shown)
    }
}

/** Placeholder: the wrong answers' recovery quiz (route quizRecovery), which is not in the tree. */
fun wrongQuizScreen(changed: Int, composer: Composer) = routePlaceholder(composer, "quizRecovery")

/** The daily prayer page (route prayerDetail; the caller passes no view model, so the shared one is used). */
fun PrayPage(viewModel: DailyViewModel?, composer: Composer, changed: Int) = app.ui6.AppScreensKt.PrayPage(viewModel, composer, changed)
