// The shrunk holder p7.b_2 (stubs/README 7: constraintlayout's linkTo merged with the app's own helpers). Only the
// app's two click helpers are called here (PaywallSheetContent: the version text F, the restore link E):
// E = Modifier.clickable(onClick), F = the same click without the ripple (the census' noRippleClickable).
package p7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun E(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick.invoke() }

    @JvmStatic
    fun F(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.clickable(MutableInteractionSource(), null) { onClick.invoke() }
}
