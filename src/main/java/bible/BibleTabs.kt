package bible

import androidx.compose.runtime.Composer
import app.flow.routePlaceholder
import app.ui8.BibleViewModel

/** The AI chat history as NavDestinationHandler calls it. */
object BibleTabs {
    /** Placeholder: the AI chat history (route aiChatHistory), which is not in the tree. */
    @JvmStatic
    fun TabScreen(changed: Int, composer: Composer) = routePlaceholder(composer, "aiChatHistory")
}

/**
 * Placeholder: the AI chat's home (route aiChatHome). app.guide.ComposeScreensKt.showMainScreen(changed, composer)
 * looks like it (the guide view model, LambdaDispatcher 18 opening aiChat) but does not compile yet.
 */
fun BibleScreen(changed: Int, composer: Composer) = routePlaceholder(composer, "aiChatHome")

/** Placeholder: the read-complete page (route readComplete/{book}/{chapterPage}/{isLastChapter}); it shows the three values. */
fun ChapterScreen(viewModel: BibleViewModel?, book: String, chapterPage: Int, isLastChapter: Boolean, composer: Composer, changed: Int) =
    routePlaceholder(composer, "readComplete", book, chapterPage, isLastChapter)
