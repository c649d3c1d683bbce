/*
 * Renders one navigation destination, chosen by kind, when it is invoked with the back stack
 * entry, the Composer and a third argument it ignores. NavGraphAction builds one per route: 0
 * debug, 1 language, 2 languageSetting, 3 continue, 4 splash, 5 bible, 6 mine, 7 mineDetail and 8
 * verseMark. Kind 9 is searchVerse and falls to the else branch. Every branch returns Unit, and
 * each screen receives the same navController given at construction.
 */
package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ads.AdDebugUtils
import app.ads.ContextCallback
import app.guide.BibleScreens
import app.guide.ReaderRoute
import app.language.LanguagePicker
import app.language.LanguageScreens
import app.language.SplashScreen
import app.reader.ui.mainContainer
import app.screens.ContinueScreens
import app.ui6.MineScreen
import bible.show

class ComposableRouteLambda(val navController: NavHostController, val kind: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
            when (this.kind) {
    0 -> {
        val composer = p2 as Composer
        AdDebugUtils.AdSourceSettings(navController, null, composer, 0)
        Unit
    }

    1 -> {
        val composer = p2 as Composer
        show(composer) { LanguageScreens.OnboardingScreen(navController) }
        Unit
    }

    2 -> {
        val composer = p2 as Composer
        LanguagePicker.LanguageScreen(navController, composer, 0)
        Unit
    }

    3 -> {
        val composer = p2 as Composer
        ContinueScreens.ContinueScreen(navController, composer, 0)
        Unit
    }

    4 -> {
        val composer = p2 as Composer
        show(composer) { SplashScreen(navController) }
        Unit
    }

    5 -> {
        val composer = p2 as Composer
        // The reader root, with the route's own view model.
        show(composer) { mainContainer(navController) }
        Unit
    }

    6 -> {
        val composer = p2 as Composer
        MineScreen(navController, composer, 0)
        Unit
    }

    7 -> {
        val backStackEntry = p1 as NavBackStackEntry
        val composer = p2 as Composer
        // A missing arguments bundle or tabSelectedType key falls back to "PRAYER", so mineDetail
        // still renders when opened without a value.
        val tabSelectedType: String = backStackEntry.arguments?.getString("tabSelectedType") ?: "PRAYER"
        ContextCallback.MineDetailScreen(null, navController, tabSelectedType, composer, 0)
        Unit
    }

    8 -> {
        val backStackEntry = p1 as NavBackStackEntry
        val composer = p2 as Composer
        // Here the fallback is "", and the value becomes the ReaderRoute title.
        val markTabType: String = backStackEntry.arguments?.getString("markTabType") ?: ""
        show(composer) { ReaderRoute(navController = navController, title = markTabType) }
        Unit
    }

    else -> {
        val composer = p2 as Composer
        // AppNavHost takes its arguments in a different order from the other screens.
        BibleScreens.AppNavHost(0, composer, navController, null)
        Unit
    }
        }
}
