/*
 * One callable serves two roles, chosen by which constructor ran: mode 0 builds a lazy plan list
 * and mode 1 reacts to lifecycle events. Both constructors fill the same untyped fields with
 * different objects, so invoke casts them according to mode. Passing an argument of the wrong type
 * for the mode throws ClassCastException.
 */
package app.plan

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.bible.bean.ChapterShowBean
import app.common.CommonUtils
import app.common.RouteUtils
import app.compose.ComposableLambda
import app.navigation.BackStack
import app.state.ScreenStateUtils
import app.ui8.BibleViewModel

class PlanScreenHandler : (Any) -> Unit {

    /**
     * 0 expects a LazyListScope argument and 1 expects a Lifecycle.Event; it is set only in the
     * constructors.
     */
    private var mode: Int

    private var onClick: (() -> Unit)? = null
    private var stateFlow: MutableState<*>? = null
    private var owner: Any? = null
    private var planState: Any? = null
    private var viewModelState: Any? = null
    private var settingsState: MutableState<*>? = null

    constructor(
        queue: () -> Unit,
        stateFlow: MutableState<*>,
        planState: MutableState<*>,
        viewModel: BibleViewModel,
        settingsState: MutableState<*>
    ) {
        mode = 0
        this.onClick = queue
        this.stateFlow = stateFlow
        this.planState = planState
        this.viewModelState = viewModel
        this.settingsState = settingsState
    }

    constructor(
        events: MutableState<*>,
        backStack: BackStack,
        planState: MutableState<*>,
        settingsState: MutableState<*>,
        styleState: MutableState<*>
    ) {
        mode = 1
        this.stateFlow = events
        this.owner = backStack
        this.planState = planState
        this.settingsState = settingsState
        // In this mode viewModelState holds the style state, which is later checked with
        // isMediumStyle.
        this.viewModelState = styleState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        // The list is laid out as a header item wired to onClick, one item per verse of the
        // ChapterShowBean held in stateFlow, then the fixed panel item.
        if (mode == 0) {
            (p1 as LazyListScope).let { lazy ->
                lazy.item(
                    content = ComposableLambda(
                        -1006591036,
                        PlanHeaderContent(0, onClick as () -> Unit),
                        true
                    )
                )
                (stateFlow?.value as ChapterShowBean).let { bean ->
                    lazy.items(bean.verses.size, null,
                        itemContent = ComposableLambda(
                            1643184859,
                            ItemRenderer(
                                planState,
                                viewModelState as BibleViewModel,
                                settingsState
                            ),
                            true
                        )
                    )
                }
                lazy.item(content = AppErrorHandlerAction.ItemPanel)
            }
        } else {
            (p1 as Lifecycle.Event).let { event ->
                (stateFlow as MutableState<Any?>).value = event
                val lockState =
                    (owner as BackStack).navHost.currentBackStackEntry()?.destination?.route
                // Recreation happens only on ON_RESUME while the current route is a quiz route and
                // the style is medium; a missing route is checked as an empty string.
                val shouldRecreate = RouteUtils.isQuizRoute(lockState ?: "") &&
                        CommonUtils.isMediumStyle((viewModelState as MutableState<*>).value) &&
                        event == Lifecycle.Event.ON_RESUME
                ScreenStateUtils.onResumeChanged(
                    planState as MutableState<*>,
                    settingsState as MutableState<*>,
                    shouldRecreate
                )
            }
        }
    }

}
