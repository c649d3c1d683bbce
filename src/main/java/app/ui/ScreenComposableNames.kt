package app.ui

import android.content.Context
import androidx.compose.runtime.State

/*
 * Names app/ui/ScreenComposable.kt calls in its own package with no class behind them in the first commit. The
 * bottom bar's (kind 4) is TabSelectAction; the others belong to kinds no code builds (0, 1, 2, 3, 7 and the
 * default), whose bodies the first commit does not show: they are declared so the file compiles, each doing the
 * one thing its call shows or nothing.
 */

/** MutableState.value under the name the decompiled Kotlin reads it by (getValue()). */
fun State<*>.getValue(): Any? = value

/** A bottom-bar tab's click (kind 4: TabSelectAction(21, onSelect, tab)): hands the tab to onSelect. */
class TabSelectAction(private val kind: Int, private val onSelect: Function1<Any?, Unit>, private val tab: Any?) : Function0<Unit> {
    override fun invoke() = onSelect(tab)
}

/** Kind 0's card click (ContextCallback(context, onSelect, 1)): hands the context to onSelect. */
class ContextCallback(private val context: Context, private val onSelect: Function1<Any?, Unit>, private val kind: Int) : Function0<Unit> {
    override fun invoke() = onSelect(context)
}

/** Kind 2's selection handler (SelectionHandler(0, onDismiss)): a selection dismisses the dialog. */
class SelectionHandler(private val kind: Int, private val onDismiss: Function0<Unit>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        onDismiss()
    }
}

/** Kind 2's dialog model; nothing else names the type. */
typealias DialogModel = Any

/** Kind 7's view update (the selected index, the action data, the height state); its work is not shown: none. */
class ViewUpdater(private val index: Any?, private val data: Any?, private val height: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}
}

/** The default kind's record action (record, view model, context); its work is not shown: none. */
class RecordAction(private val record: Any?, private val viewModel: Any?, private val context: Context) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {}
}

/** The two home cards' animation assets (kinds 0 and 1); the assets are not in the first commit. */
object AnimationAssets {
    @JvmField val primary: Any? = null
    @JvmField val secondary: Any? = null
}
