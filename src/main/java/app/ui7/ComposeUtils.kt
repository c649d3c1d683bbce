package app.ui7

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Navigation helpers the screens share. The main activity's NavHost sets [navController]; every
 * navigateToRoute call, which names only a route, goes to that controller.
 */
object ComposeUtils {
    @JvmField
    var navController: NavHostController? = null

    /**
     * Adds a destination drawn by [content], a composable lambda taking the back-stack entry. As in
     * NavGraphAction, [defaults] is 6 for a route without an argument list and 4 for one with a
     * list: bit 2 leaves out the argument list, bit 4 the deep links (there are none).
     */
    @JvmStatic
    fun addComposableRoute(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: b0.a_2, defaults: Int) {
        val routeArguments = if (defaults and 2 != 0 || arguments == null) emptyList() else arguments
        builder.composable(route, routeArguments) { entry ->
            content.invoke(entry, currentComposer, 0)
        }
    }

    /**
     * Opens [route] on the main NavHost. The first value is the callers' defaults mask. The third,
     * where a caller gives one, is the route to pop back to first: the guide's "home" pops up to
     * "guide", a new chat pops up to the last chat route.
     */
    @JvmStatic
    fun navigateToRoute(defaults: Int, route: String, popUpTo: Any?) {
        navController?.navigate(route) {
            if (popUpTo is String) popUpTo(popUpTo)
        }
    }

    /** Back on the main NavHost: pops the current screen off the back stack (the screens' back clicks). */
    @JvmStatic
    fun navigateBack() {
        navController?.popBackStack()
    }

    /**
     * The route of the screen under the current one on the main NavHost's back stack, "" when there is none: a new
     * chat (StartupTask kind 22) pops up to it, or to "aiChatHistory" when it is blank.
     */
    @JvmStatic
    fun lastChatRoute(): String = navController?.previousBackStackEntry?.destination?.route ?: ""

    /**
     * A top bar: a back arrow that goes up on [navController], and a one-line field holding [text] whose edits
     * go to [onTextChange]. Written from its one caller (ComposeLambda2 kind 8, its restart lambda), which shows
     * only the types: a String with a (String) -> Unit is a field's value and onValueChange.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TopBar(navController: NavHostController, text: String, onTextChange: (String) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { navController.navigateUp() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                }
                BasicTextField(text, onTextChange, Modifier.weight(1f), singleLine = true)
            }
        }
        bible.show(composer, content)
    }

    /**
     * Logs the analytics event [name] with [value] (the chat home's first show, ChatHomeLoader). The first value
     * is the callers' defaults mask, as in navigateToRoute.
     */
    @JvmStatic
    fun logEvent(defaults: Int, name: String, value: String) {
        androidx.work.A_2.k0(app.analytics.AppGlobals.getAppContext(), name, value)
    }

    /** The screen of route privacyPolicy: app.ui6.PrivacyPolicyPage (its title and the consent entry; the code holds no policy text or address). */
    @JvmStatic
    fun showThemeSettings(changed: Int, composer: androidx.compose.runtime.Composer) = app.ui6.PrivacyPolicyPage(composer)

    /** A plan category's plans (route plan_category/{category_type}): app.plan.PlanCategoryPage. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showErrorMessage(categoryType: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.plan.PlanCategoryPage(categoryType) }
        bible.show(composer, content)
    }

    /** The plan category grid's cell (ActionDispatcher case 0, app.ui.ItemRenderer kind 1): app.plan.PlanStatsCard. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showStatsCard(item: () -> Any?, startPadding: () -> Any?, endPadding: () -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.plan.PlanStatsCard(item, startPadding, endPadding) }
        bible.show(composer, content)
    }

    /** The indices of the list rows on screen (ItemsFlagCoroutine's show events). */
    @JvmStatic
    fun getVisibleItemIndices(state: androidx.compose.foundation.lazy.LazyListState): List<Int> =
        state.layoutInfo.visibleItemsInfo.map { it.index }

    /**
     * The quiz cover (restart lambda app.quiz.FlagDispatchFunction kind 6): the quiz's page, which shows
     * its cover (QuizContentLambda) until Start, as routes quiz and quiz_full draw it.
     */
    @JvmStatic
    fun showQuizCover(changed: Int, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        screens.AppHelpers.drawMainScreen(changed, 0, composer, flag)
}

/** The same navigation for callers that import it as a function. */
fun navigateToRoute(defaults: Int, route: String, popUpTo: Any?) = ComposeUtils.navigateToRoute(defaults, route, popUpTo)
