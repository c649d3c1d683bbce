/*
 * Builds the panel a list shows when it could not load: a full-width box with a centred
 * network-unavailable message, and a tap on it calls onRetry. The composable body is held in a
 * lambda and passed, with the caller's composer, to bible.show.
 */
package app.status

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.theme.LocalAppColors
import holy.bible.kjv.verse.audio.R

/**
 * A list's status item (ComposeLambdaAdapter kind 0, a lazy list item with one callback): the list
 * could not load, and a tap on the panel asks again.
 */
object StatusPanels {
    @Suppress("UNCHECKED_CAST")
    fun ShowStatusPanel(onRetry: () -> Unit, composer: Composer, changed: Int) {
        // clickable comes before padding, so the 40 dp vertical margin is part of the tap target.
        val content: @Composable () -> Unit = {
            Box(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onRetry).padding(vertical = 40.dp),
                contentAlignment = Alignment.Center
            ) {
                // The colour comes from LocalAppColors, so the message follows the light or dark
                // palette in effect.
                Text(
                    text = stringResource(R.string.network_unavailable),
                    color = LocalAppColors.current.secondaryText,
                    fontSize = 15.sp,
                    fontFamily = AppFonts.regular
                )
            }
        }
        bible.show(composer, content)
    }
}
