package app.startup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The start of the reader screen: until setupCompleted turns true the reader shows its start gate. */
class StartupViewModel(context: Application) : AndroidViewModel(context) {
    val setupCompleted = MutableStateFlow(false)
}
