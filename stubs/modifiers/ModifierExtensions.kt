// Facade: modifiers.ModifierExtensions, the names app/guide/VerseScreensKt.kt (the first commit's decompiled file,
// written over invented packages) gives two modifier calls (the clicks.ModifierClicks facade): a click without ripple
// (no indication, no interaction source) and the window-insets padding of the verse sheet, which sits on the bottom
// edge: navigationBarsPadding (a guess from where the sheet sits; the call names no insets).
package modifiers

import androidx.compose.ui.Modifier
import clicks.ModifierClicks

object ModifierExtensions {
    @JvmStatic fun noRippleClickable(modifier: Modifier, onClick: Function0<*>): Modifier = ModifierClicks.noRippleClick(modifier, onClick)

    @JvmStatic fun insetsPadding(modifier: Modifier): Modifier = ModifierClicks.navBarPadding(modifier)
}
