package app.tasks

import androidx.compose.runtime.MutableState
import app.guide.VerseViewModel

/**
 * The task guide.GuideResetAction kind 1 posts to the main looper (kind 20 of a Runnable the first commit lacks; only
 * that kind is built). A guess from its name and the values it is given: it does on the main thread what the action's
 * other kinds do at once, the flag back to false, then the view model's refreshFlag.
 */
class RefreshTask(private val kind: Int, private val viewModel: VerseViewModel, private val state: MutableState<Any?>) : Runnable {
    override fun run() {
        state.value = false
        viewModel.refreshFlag()
    }
}
