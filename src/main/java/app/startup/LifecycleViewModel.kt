/*
 * Keeps the latest lifecycle event in a Holder flow that starts at ON_ANY;
 * setLifecycleStateContinuation updates it without repeats.
 */
package app.startup

import android.app.Application
import androidx.lifecycle.Lifecycle
import app.bible.bean.Holder
import kotlinx.coroutines.flow.MutableStateFlow

class LifecycleViewModel(context: Application) : BaseViewModel(context) {
    val lifecycleState = MutableStateFlow(Holder(lifecycleEvent = Lifecycle.Event.ON_ANY))
    var isageAuto = false
}
