/*
 * Draws a white full-screen column that centers its children both ways: a full-width box holding
 * the close icon at its top-right corner, the centered prompt text, a 24 dp gap, then the
 * full-width open button. Neither callback is wrapped, so a tap runs the caller's lambda directly.
 */
package W3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import holy.bible.kjv.verse.audio.R

/**
 * The body of route openNotification/{type} (W3.f_2.PermissionPanel, restarted by IntPairCaller's
 * default kind): its two callbacks are all the first commit keeps, so it shows a line, the open
 * button (PermissionPromptAction mode 0) and a close button (ViewModelActionLambda case 1).
 */
@Composable
fun PermissionPanelContent(open: () -> Unit, close: () -> Unit) {
    // Padding comes after the white background, so the background fills the whole screen and only
    // the content sits 24 dp in from the edges.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The icon is aligned inside the full-width Box rather than the Column, because the
            // Column's CenterHorizontally would otherwise keep it in the middle.
            IconButton(onClick = close, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = Color.Black)
            }
        }
        Text(
            text = stringResource(R.string.permission_panel_text),
            color = Color.Black,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
        // fillMaxWidth spans the Column's width inside its 24 dp padding, not the whole screen.
        Button(onClick = open, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.permission_panel_open))
        }
    }
}
