// The shrunk holder p7.b_2 (stubs/README 7: constraintlayout's linkTo merged with the app's own helpers). Only the
// app's two click helpers are called here (PaywallSheetContent: the version text F, the restore link E):
// E = Modifier.clickable(onClick), F = the same click without the ripple (the census' noRippleClickable).
// b(changed, composer, onBack, false) is activity-compose's BackHandler as compiled code calls it with `enabled` left
// to its default (false in that slot, the default mask on: enabled); P is the status-bar inset padding (a guess:
// the screens that take it start at the top of the window); M(scope, block) is kotlinx-coroutines' scope.launch(block)
// with its defaults (showViewModelScreen's two jobs in the view model's scope).
package p7

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bible.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object b_2 {
    @JvmStatic
    fun E(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick.invoke() }

    @JvmStatic
    fun F(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.clickable(MutableInteractionSource(), null) { onClick.invoke() }

    @JvmStatic
    fun b(changed: Int, composer: Composer, onBack: Function0<*>, enabledDefault: Boolean) =
        show(composer) { BackHandler { onBack.invoke() } }

    @JvmStatic
    fun P(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    @JvmStatic
    fun M(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
