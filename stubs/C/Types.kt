// Kotlin names for the shrunk compose-foundation interaction types (CONVENTIONS 2.3); Java writes the real type in place.
// A clickable's press is cancelled with Cancel(press) when it leaves composition (CleanupAction kind 3); a button's
// elevation follows Press, Hover Enter and Focus (material3 ButtonElevation order: pressed b, focused c, hovered d).
package C

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

typealias k = Interaction
typealias n_2 = PressInteraction.Press
typealias m_2 = PressInteraction.Cancel
typealias h_2 = HoverInteraction.Enter
typealias d_2 = FocusInteraction.Focus
