@file:Suppress("UNCHECKED_CAST")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.startup.MainViewModel

/**
 * The home content (ActionDispatcher3 kind 4's restart call: navigator, main view model): today's cards,
 * app.ui5.HomeToday, with the process-wide DailyViewModel. AdsHelper.HomeScreen (route home) draws it.
 */
object HomeScreens {
    fun HomeContent(navigator: NavHostController, viewModel: MainViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            app.ui5.HomeToday(viewModel, app.analytics2.ComposeHelpers.getViewModel(app.ui.DailyViewModel::class.java))
        }
        bible.show(composer, content)
    }
}
