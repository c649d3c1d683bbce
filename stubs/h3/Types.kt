// Stand-ins for navigation-compose's DialogNavigator (h_2) and ComposeNavigator (f_2) under their shrunk names: R8
// merged their onTransitionComplete effects into app.ui.CleanupAction (kinds 8 and 10), which the app never builds
// with those kinds. The real ones reach their NavigatorState through the protected Navigator.state, which app code
// cannot; b() hands back the state they were made with.
package h3

import androidx.navigation.NavigatorState

class h_2(private val state: NavigatorState) {
    fun b(): NavigatorState = state
}

class f_2(private val state: NavigatorState) {
    fun b(): NavigatorState = state
}
