package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.startup.MainViewModel

/**
 * The options body of ui9.DialogContent (no body anywhere; a guess from the call's parameters): the subtitle,
 * the first [count] options one per line, and a button that dismisses. The view model is only passed on.
 */
@Composable
fun OptionsContent(viewModel: MainViewModel, count: Int, options: List<String>, subtitle: String, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp)) {
        Text(subtitle)
        options.take(count).forEach { Text(it, Modifier.padding(vertical = 8.dp)) }
        TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) }
    }
}
