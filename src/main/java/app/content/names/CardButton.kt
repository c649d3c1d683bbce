/*
 * Draws one option button of the chat's context card: ThemeBox.actionButton passes its modifier,
 * label, click and enabled flag straight through, and the accent colour tints both the text and
 * the border, which is at 40% opacity.
 */
package app.content.names

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppThemeColors as AppTheme

/** ThemeBox.actionButton's button: an outlined button in the accent colour with the text centred. */
@Composable
internal fun CardButton(modifier: Modifier, text: String, onClick: (() -> Unit)?, enabled: Boolean) {
    // A null onClick still gives a tappable button whose tap does nothing; only enabled = false
    // blocks clicks.
    OutlinedButton(
        onClick = { onClick?.invoke() },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(1.dp, AppTheme.colors.accent.copy(alpha = 0.4f)),
        contentPadding = PaddingValues(horizontal = 6.dp, vertical = 6.dp),
    ) {
        // maxLines = 2 clips longer labels after their second line.
        Text(text, color = AppTheme.colors.accent, fontSize = 13.sp, textAlign = TextAlign.Center, maxLines = 2)
    }
}
