/*
 * Draws one settings row that takes the full width, with a trailing radio button; the row's
 * modifier passes onClick to clickAction, while the button sends its own taps to onApply.
 */
package app.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifier.clickAction

/** One entry of a settings list: tapping the row runs onClick, its button applies it (onApply). */
@Composable
fun VerseSettingItem(onClick: () -> Unit, onApply: () -> Unit) {
    // clickAction comes before padding, so whatever it adds sees the row's whole size, insets
    // included.
    Row(
        modifier = Modifier.fillMaxWidth().clickAction(onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted spacer takes all free width, which pushes the radio button to the row's
        // end.
        Spacer(Modifier.weight(1f))
        // selected is fixed at false, so the button never shows as checked.
        RadioButton(selected = false, onClick = onApply)
    }
}
