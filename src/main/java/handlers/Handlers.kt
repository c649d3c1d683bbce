package handlers

import android.content.Context
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import app.analytics2.ComposeHelpers
import app.startup.MainViewModel

/**
 * app/ui/ScreenComposable's remembered one-argument callbacks, by kind. 16: the bottom bar's height (kind 5's
 * onGloballyPositioned, its coordinates' size) is the bar height MainViewModel keeps, which the reader pads its content by (AdaptiveContainer).
 * 25: the view factory of kind 7's embedded view; no code builds kind 7 or shows the view, so it makes a bare View.
 */
class IndexedHandler(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        16 -> {
            ComposeHelpers.get(MainViewModel::class.java).bottomBarHeight.value = (p1 as LayoutCoordinates).size.height
            Unit
        }
        else -> View(p1 as Context)
    }
}

/** Kind 7's remembered supplier (24); no code builds kind 7 or shows what it answers: false. */
class IndexedSupplier(private val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
