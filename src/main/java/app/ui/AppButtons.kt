package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.theme.LocalAppColors

/**
 * The app's full-width primary button, in the decompiled form its caller uses (ComposeLambdaAdapter's
 * bottom dialog): the changed flags and default mask first, then the composer, the modifier, the
 * label and the click.
 */
object AppButtons {
    @Suppress("UNCHECKED_CAST")
    fun PrimaryButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, text: String, onClick: () -> Unit) {
        val content: @Composable () -> Unit = {
            Button(
                onClick = onClick,
                modifier = modifier.fillMaxWidth().height(50.dp),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.primary)
            ) {
                Text(text = text, color = Color.White, fontSize = 17.sp, fontFamily = AppFonts.medium)
            }
        }
        bible.show(composer, content)
    }
}
