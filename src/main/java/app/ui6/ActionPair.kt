package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import holy.bible.kjv.verse.audio.R

/**
 * Two actions side by side, as buttons: what the calendar's restart lambdas hand a pair of Function0s to
 * (AppScreensKt.ActionRow/actionsRow, RecordUtils.ActionButtons, AdScreens.adPrompt ...), none of which has a body in
 * the first commit. A guess from the calls' parameters: the first action is taken as the confirming one (OK), the
 * second as Cancel.
 */
@Composable
fun ActionPair(modifier: Modifier, first: () -> Unit, second: () -> Unit) {
    Row(modifier) {
        TextButton(onClick = first) { Text(stringResource(R.string.action_ok)) }
        TextButton(onClick = second) { Text(stringResource(R.string.fb_option_cancel)) }
    }
}
