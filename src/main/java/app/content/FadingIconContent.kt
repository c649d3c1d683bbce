/*
 * Draws a 52 dp circular accent-gradient badge with a white icon centred in it.
 */
package app.content

import app.theme.AppThemeColors as AppTheme
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Because it extends AnimatedVisibilityScope, it can only be called inside AnimatedVisibility
 * content.
 */
@Composable
fun AnimatedVisibilityScope.FadingIconContent() {
    // The fill goes from full accent to 70% alpha, along linearGradient's default diagonal.
    val grad = listOf(AppTheme.colors.accent, AppTheme.colors.accent.copy(alpha = 0.7f))
    Box(
        modifier = Modifier
            .size(52.dp)
            .clip(CircleShape)
            .background(Brush.linearGradient(grad)),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription hides the icon from accessibility, and the 28 dp icon leaves
        // 12 dp of badge on each side.
        Icon(
            painter = painterResource(2131231016),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = Color.White,
        )
    }
}
