// Facade for the shrunk name t0.d_2 (CONVENTIONS 2.2): R8 merged the app's small composables with system-bar
// helpers (the census: "AndroidView inflater, system bars"). Each takes the caller's composer. Which is which is read
// from the calls (guesses, each below):
// P (PaywallSheetContent kind 0, first in the settings column): a spacer the height of the status bar;
// m0 (the AI chat home, first thing) and l0 (guide/ComposeScreensKt.showViewModelScreen): the system bars' colour and
// icon shade through accompanist's SystemUiController (m0 leaves both colours at their default, transparent, and
// asks for dark icons; l0 gives the colour and the two shades);
// h (showTopBar): an AndroidView inflating the layout id, handing the inflated view to the callback once;
// n0 (showBackButton, first in its column) and h0 (showViewModelScreen, with a Rect callback): nothing shows what
// they draw or report, so they do nothing.
package t0

import R.isDefault
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.systemuicontroller.rememberSystemUiController

object d_2 {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)

    @JvmStatic
    fun P(changed: Int, composer: Composer) = run(composer) { Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars)) }

    /**
     * (changed, default mask, status bar colour, navigation bar colour, composer, a value, dark icons, a flag): the bars'
     * colours (transparent when defaulted) and icon shade. The value and the flag the caller leaves at their defaults.
     */
    @JvmStatic
    fun m0(changed: Int, defaults: Int, statusBarColor: Long, navigationBarColor: Long, composer: Composer, value: Any?,
           darkIcons: Boolean, flag: Boolean) = run(composer) {
        val controller = rememberSystemUiController()
        val status = if (isDefault(defaults, 0)) Color.Transparent else Color(statusBarColor.toULong())
        val navigation = if (isDefault(defaults, 1)) Color.Transparent else Color(navigationBarColor.toULong())
        SideEffect {
            controller.setStatusBarColor(status, darkIcons)
            controller.setNavigationBarColor(navigation, darkIcons)
        }
    }

    /** (colour, dark status bar icons, dark navigation bar icons, a value left at its default, composer, changed, default mask). */
    @JvmStatic
    fun l0(color: Long, darkStatusIcons: Boolean, darkNavigationIcons: Boolean, value: Any?, composer: Composer, changed: Int,
           defaults: Int) = run(composer) {
        val controller = rememberSystemUiController()
        SideEffect {
            controller.setStatusBarColor(Color(color.toULong()), darkStatusIcons)
            controller.setNavigationBarColor(Color(color.toULong()), darkNavigationIcons)
        }
    }

    /** (modifier, layout id, callback, composer, changed): the inflated layout, handed to the callback when made. */
    @JvmStatic
    fun h(modifier: Modifier?, layoutId: Int, onCreated: Function1<*, *>, composer: Composer, changed: Int) = run(composer) {
        AndroidView(factory = { context ->
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            @Suppress("UNCHECKED_CAST")
            (onCreated as (View) -> Any?).invoke(view)
            view
        }, modifier = modifier ?: Modifier)
    }

    @JvmStatic
    fun n0(changed: Int, composer: Composer) {
    }

    @JvmStatic
    fun h0(onChange: Function1<*, *>, composer: Composer, changed: Int) {
    }
}
