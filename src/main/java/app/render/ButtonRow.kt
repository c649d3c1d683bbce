package app.render

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bible.support.ActivityHolder
import app.fonts.AppFonts
import app.theme.LocalAppColors

/**
 * A class the shrinker merged (one name over the members its callers use): the activity ads show on,
 * the dialogs' image, and the outlined button of a dialog's button row.
 */
object ButtonRow {
    /** The last created activity (ActivityHolder), where DismissActivityCoroutine shows its rewarded ad. */
    @JvmStatic
    val activity: Activity?
        get() = ActivityHolder.currentActivity?.get()

    /** foundation's Image with the caller's painter, description and modifier (MyDialogComposable's icon). */
    @Composable
    fun Image(painter: Painter, contentDescription: String?, modifier: Modifier) =
        androidx.compose.foundation.Image(painter, contentDescription, modifier)

    /**
     * The outlined twin of AppButtons.PrimaryButton in the decompiled form QuizComposeAction calls (modifier,
     * label, click, composer, changed); ui9's BottomDialogContent calls it as secondaryButton for the dismiss
     * button (a guess: same parameters, drawn as the primary button's outline).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Render(modifier: Modifier, text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            OutlinedButton(
                onClick = onClick,
                modifier = modifier.fillMaxWidth().height(50.dp),
                shape = RoundedCornerShape(25.dp),
                border = BorderStroke(1.dp, LocalAppColors.current.primary)
            ) {
                Text(text = text, color = LocalAppColors.current.primary, fontSize = 17.sp, fontFamily = AppFonts.medium)
            }
        }
        bible.show(composer, content)
    }
}
