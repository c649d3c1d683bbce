/*
 * Draws one download row: the item's name, whose full-width row runs onItemClick on a tap, and on
 * the right text buttons chosen from two flags. isDownloading is checked before isDownloaded, so
 * if both are true only pause and cancel show.
 */
package app.download

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ListItem
import app.theme.LocalAppColors

/**
 * One download row's content: its name (a tap runs onItemClick) and the actions its state allows:
 * pause and cancel while downloading, delete once downloaded, download otherwise.
 */
@Composable
fun DownloadItemContent(
    item: ListItem,
    onItemClick: () -> Unit,
    isDownloading: Boolean,
    onCancel: () -> Unit,
    isDownloaded: Boolean,
    onDownload: () -> Unit,
    onPause: () -> Unit,
    onDelete: () -> Unit
) {
    // clickable comes before padding, so taps on the padded edge also run onItemClick.
    Row(
        Modifier.fillMaxWidth().clickable { onItemClick() }.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(item.name, color = LocalAppColors.current.textPrimary)
        // SpaceBetween pushes this inner row of buttons to the far end, away from the name.
        Row {
            if (isDownloading) {
                TextButton(onClick = onPause) { Text("||") }
                TextButton(onClick = onCancel) { Text("x") }
            } else if (isDownloaded) {
                TextButton(onClick = onDelete) { Text("-") }
            } else {
                // With neither flag set, the only action offered is starting the download.
                TextButton(onClick = onDownload) { Text("+") }
            }
        }
    }
}
