/*
 * Builds the onboarding continue page as a composable lambda around ContinueContent, then passes
 * it with the caller's hand-passed composer to bible.show.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** The onboarding's "continue" page (ComposableRouteLambda kind 3): app.language.ContinueContent. */
object ContinueScreens {
    fun ContinueScreen(navController: NavHostController, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.language.ContinueContent(navController) }
        bible.show(composer, content)
    }
}
