// Facade for the shrunk name t0.d_2 (CONVENTIONS 2.2): R8 merged the app's small composables with system-bar
// helpers. Only P is called (PaywallSheetContent kind 0, first in the settings column): a spacer the height of the
// status bar (a guess from the census: "AndroidView inflater, system bars"; nothing else shows what it draws).
package t0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    fun P(changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars)) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
