/*
 * Builds the body of the home prompts and the action that hides them. DialogContent returns a
 * composable lambda that shows either the rating text or the prompt text above an OK label.
 * Tapping OK builds a DialogDismissAction, which sets the matching visibility flag in
 * HomeViewModel to false.
 */
package home

import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.theme.LocalAppColors
import holy.bible.kjv.verse.audio.R

/**
 * Hides one of HomeViewModel's prompts: kind 0 the rating prompt, any other kind (ShowPromptDialog
 * passes 4) the prompt dialog.
 */
class DialogDismissAction(
    private val viewModel: HomeViewModel,
    private val navigator: HomeNavigator,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Only 0 picks the rating flag. Kind 4, or any other non-zero value, hides the prompt
        // dialog.
        if (kind == 0) {
            viewModel.ratingPromptVisible.value = false
        } else {
            viewModel.promptDialogVisible.value = false
        }
    }
}

/** The body of the home prompts: kind 0 the rating prompt, 1 the prompt dialog; its button hides the prompt. */
fun DialogContent(
    viewModel: HomeViewModel,
    navigator: HomeNavigator,
    kind: Int
): @Composable () -> Unit = {
    val colors = LocalAppColors.current
    Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Kind 0 shows rating_prompt; every other kind shows home_prompt.
        Text(
            text = stringResource(if (kind == 0) R.string.rating_prompt else R.string.home_prompt),
            color = colors.textPrimary,
            fontSize = 18.sp,
            fontFamily = AppFonts.medium
        )
        // Kind 0 maps to action 0 and every other kind to 4. For example, kind 1 shows home_prompt
        // and a tap clears promptDialogVisible.
        Text(
            text = stringResource(R.string.action_ok),
            modifier = Modifier
                .padding(top = 20.dp)
                .clickable { DialogDismissAction(viewModel, navigator, if (kind == 0) 0 else 4).invoke() },
            color = colors.primary,
            fontSize = 16.sp,
            fontFamily = AppFonts.bold
        )
    }
}
