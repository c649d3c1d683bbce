package app.guide

import android.content.Context
import app.bible.bean.ChapterPageBean
import app.startup.MainViewModel
import app.ui7.ComposeUtils

/** The guide's screen helpers the app reaches under this one name; each member is written from its callers. */
object BibleScreens {
    /**
     * Opens the reader at a verse reference as the guide writes one: book, chapter and verse, "John 3:16"
     * ("1 John 4:8-10" opens at verse 8, "Psalm 23" at the chapter's first verse). The verse becomes the
     * main view model's reading target (currentTheme, chapter and verse counted from 0 as the reader counts
     * them) and the bible route is shown. Text with no chapter number after the book opens nothing.
     */
    @JvmStatic
    fun openVerseReference(context: Context, reference: String, viewModel: MainViewModel) {
        val match = Regex("""^(.*\S)\s+(\d+)(?::(\d+))?""").find(reference.trim()) ?: return
        val chapter = match.groupValues[2].toInt() - 1
        val verse = (match.groupValues[3].toIntOrNull() ?: 1) - 1
        viewModel.currentTheme.value = ChapterPageBean(match.groupValues[1], chapter, verse)
        ComposeUtils.navigateToRoute(62, "bible", null)
    }

    /**
     * The AI chat (route aiChat/{initialMessage} with the decoded message, or route aiChatContext with the
     * decoded title and content and the source): GuideChatScreen run on the given composer. defaults is the
     * shrunk default mask (bit i: value i takes its default, null, which the callers pass there).
     */
    @JvmStatic
    fun ChapterCard(initialMessage: String?, contextTitle: String?, contextContent: String?, source: String?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        bible.show(composer) { GuideChatScreen(initialMessage, contextTitle, contextContent, source) }

    /**
     * Placeholder: the verse search screen (route "searchVerse", ComposableRouteLambda's last kind; the flags and
     * composer come first, then the navigator and a view model, null there). No search screen is in the tree, so
     * it shows the route's name.
     */
    @JvmStatic
    fun AppNavHost(changed: Int, composer: androidx.compose.runtime.Composer, navController: androidx.navigation.NavHostController, viewModel: MainViewModel?) =
        app.flow.routePlaceholder(composer, "searchVerse")
}
