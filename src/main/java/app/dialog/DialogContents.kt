package app.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppButtons
import holy.bible.kjv.verse.audio.R

/**
 * A bottom dialog's content with one callback (ComposeLambdaAdapter's last kind): a button that
 * confirms, laid out as the adapter's other bottom dialog lays out its button.
 */
object DialogContents {
    @Suppress("UNCHECKED_CAST")
    fun ShowDialogContent(onConfirm: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AppButtons.PrimaryButton(
                6,
                0,
                composer,
                Modifier
                    .padding(top = 24.dp, bottom = 40.dp)
                    .padding(horizontal = 27.dp),
                stringResource(R.string.action_ok),
                onConfirm
            )
        }
        bible.show(composer, content)
    }
}
