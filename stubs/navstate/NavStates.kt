// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// NavController.currentBackStackEntryAsState().
package navstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState

object NavStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun currentEntryAsState(navController: NavController, composer: Composer): State<NavBackStackEntry?> {
        val read: @Composable () -> State<NavBackStackEntry?> = { navController.currentBackStackEntryAsState() }
        return (read as (Composer, Int) -> State<NavBackStackEntry?>)(composer, 1)
    }
}
