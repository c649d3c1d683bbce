@file:Suppress("UNCHECKED_CAST")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.startup.MainViewModel

/** Placeholder: the home content ActionDispatcher3 kind 4 draws (navigator, view model). No such screen is in the tree; it draws nothing. */
object HomeScreens {
    fun HomeContent(navigator: NavHostController, viewModel: MainViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
