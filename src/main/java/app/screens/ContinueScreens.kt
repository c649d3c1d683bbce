package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Placeholder: the onboarding's "continue" page (ComposableRouteLambda kind 3). No such screen is in the tree; it shows the route's name. */
object ContinueScreens {
    fun ContinueScreen(navController: NavHostController, composer: Composer, changed: Int) =
        app.flow.routePlaceholder(composer, "continue")
}
