/*
 * Draws the send button's face: a 38 dp accent circle with an 18 dp white icon in its centre,
 * dimmed when hasText is false.
 */
package app.content

import app.theme.AppThemeColors as AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun SendIconContent(hasText: Boolean) {
    // A true hasText uses the full accent colour, and a false one keeps the same hue at 40% alpha.
    val background = if (hasText) {
        AppTheme.colors.accent
    } else {
        AppTheme.colors.accent.copy(alpha = 0.4f)
    }
    Box(
        modifier = Modifier
            .size(38.dp)
            .clip(CircleShape)
            .background(background),
        contentAlignment = Alignment.Center,
    ) {
        // The 18 dp icon leaves 10 dp of circle on each side, and accessibility services announce
        // it as "send".
        Icon(
            painter = painterResource(2131231034),
            contentDescription = "send",
            modifier = Modifier.size(18.dp),
            tint = Color.White,
        )
    }
}
