// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// a Compose modifier call: the real API under it.
package clicks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

object ModifierClicks {
    /** Modifier.clickable with no ripple (no indication, no interaction source). */
    @JvmStatic
    fun noRippleClick(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.clickable(interactionSource = null, indication = null) { onClick.invoke() }

    /** Modifier.navigationBarsPadding(). */
    @JvmStatic
    fun navBarPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
