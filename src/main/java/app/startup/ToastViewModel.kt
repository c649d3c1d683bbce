package app.startup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.route.RouteConfig
import kotlinx.coroutines.flow.MutableStateFlow

class ToastViewModel(context: Application) : AndroidViewModel(context) {
    /**
     * Starts at RouteConfig(63), the same value emitToast63Continuation emits.
     */
    val toastState = MutableStateFlow(RouteConfig(63))
    var text: String = ""

    /**
     * One value under the callers' names: ResolveRouteJob parks a route here (as route) when the
     * app comes from the welcome screen, and the splash replays it (as message) once.
     */
    var message: String by this::text
    var route: String by this::text
}
