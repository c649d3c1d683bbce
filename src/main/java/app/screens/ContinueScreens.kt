@file:Suppress("UNCHECKED_CAST")

package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Placeholder: the onboarding's "continue" page (ComposableRouteLambda kind 3). No such screen is in the tree; it shows the route's name. */
object ContinueScreens {
    fun ContinueScreen(navController: NavHostController, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Column { Text("continue") } }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
