package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** Resource reads for the decompiled screens that hold their Composer by hand. */
object AppScreens {
    /** colorResource(id) in the composition of composer. */
    @Suppress("UNCHECKED_CAST")
    fun colorOf(id: Int, composer: Composer): Color {
        var color = Color.Unspecified
        val content: @Composable () -> Unit = { color = colorResource(id) }
        bible.show(composer, content)
        return color
    }
}
