package bible

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.flow.routePlaceholder
import app.ui8.BibleViewModel

/** The AI chat history as NavDestinationHandler calls it. */
object BibleTabs {
    /** The AI chat history (route aiChatHistory): app.guide.GuideHistoryScreen run on the given composer. */
    @JvmStatic
    fun TabScreen(changed: Int, composer: Composer) = show(composer) { app.guide.GuideHistoryScreen() }
}

/**
 * The AI chat's home (route aiChatHome): app.guide.GuideHomeScreen, composed from the pieces of
 * ComposeScreensKt.showMainScreen (that file does not compile yet), run on the given composer.
 */
fun BibleScreen(changed: Int, composer: Composer) = show(composer) { app.guide.GuideHomeScreen() }

/** Runs composable content on an explicit composer, as the runtime's invokeComposable does. */
@Suppress("UNCHECKED_CAST")
internal fun show(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** Placeholder: the read-complete page (route readComplete/{book}/{chapterPage}/{isLastChapter}); it shows the three values. */
fun ChapterScreen(viewModel: BibleViewModel?, book: String, chapterPage: Int, isLastChapter: Boolean, composer: Composer, changed: Int) =
    routePlaceholder(composer, "readComplete", book, chapterPage, isLastChapter)
