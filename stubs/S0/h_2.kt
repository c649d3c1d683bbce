// Facade under the shrunk name S0.h_2 for compose-ui-text's TextDecoration companion (CONVENTIONS 2.2):
// c = Underline, a guess from its one use: the verse card's "book chapter:verse" label, a link that opens
// the reader (PrayerCardContent).
package S0

import androidx.compose.ui.text.style.TextDecoration

object h_2 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
}
