// A compose-ui modifier holder under its shrunk name O3.r_2 (CONVENTIONS 2.2), with only s. s(modifier, value)
// is the draw module's alpha: its users dim a black overlay to 0.35 (ComposeScreensKt's progress box) and fade
// a picker's items and the reader's top-bar icons by a Float they compute.
package O3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object r_2 {
    @JvmStatic
    fun s(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
