package state

import app.plan.PlanViewModel2
import app.plan.TabClickTrackCoroutine
import app.plan.TabClickTracker
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tabs.TabItem

/** The screen state app/ui/ScreenComposable kind 3 hands to its confirm click; no code builds kind 3 or names the type otherwise. */
typealias ScreenState = Any

/**
 * The bottom bar's tab callback (ScreenComposable kind 5 remembers ViewModelCallback(viewModel, 1) and hands it to
 * the bar, TabScreens.host): a tap on the plan tab runs the plan view model's two tab-click steps, which nothing
 * else runs (TabClickTrackCoroutine stores click_tab_plan, TabClickTracker logs the click_tab_plan event). That these
 * are what the callback did is a reading of the two pieces.
 */
class ViewModelCallback(private val viewModel: PlanViewModel2, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (p1 == TabItem.PLAN) {
            viewModel.viewModelScope.launch {
                @Suppress("UNCHECKED_CAST")
                (TabClickTrackCoroutine(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
                @Suppress("UNCHECKED_CAST")
                (TabClickTracker(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
