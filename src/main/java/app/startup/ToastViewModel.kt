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
}
