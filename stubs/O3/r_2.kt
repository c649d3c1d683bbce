// A compose-ui modifier holder under its shrunk name O3.r_2 (CONVENTIONS 2.2), with s and B. s(modifier, value)
// is the draw module's alpha: its users dim a black overlay to 0.35 (ComposeScreensKt's progress box) and fade
// a picker's items and the reader's top-bar icons by a Float they compute.
package O3

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha

object r_2 {
    /** B(modifier, factory) is Modifier.composed(factory): the chat input row pads itself by D.K_2's factory. */
    @JvmStatic
    fun B(modifier: Modifier, factory: @androidx.compose.runtime.Composable Modifier.() -> Modifier): Modifier =
        modifier.composed(factory = factory)

    @JvmStatic
    fun s(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
