/*
 * Draws a single tappable row that shows the given text. The caller owns both the text and the
 * click handling, and the row keeps no state of its own.
 */
package input

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors

/** The capture sheet's input row: [text] on a rounded field that runs [onClick] when tapped. */
@Composable
fun CaptureInput(modifier: Modifier, text: String, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    // Modifier order matters here. Padding comes first, so the 18dp margin lies outside both the
    // field and the tap area. clip comes before background and clickable, so both the fill and the
    // press ripple stay inside the rounded corners.
    Box(
        modifier = modifier
            .padding(horizontal = 18.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(colors.chipBackground)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        // The 14dp inner padding keeps the text clear of the rounded edges.
        Text(text = text, modifier = Modifier.padding(horizontal = 14.dp), color = colors.textPrimary, fontSize = 16.sp)
    }
}
