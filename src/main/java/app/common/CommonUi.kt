package app.common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** Shared widgets in the decompiled form their callers use: the composer, changed flags and default mask by hand. */
object CommonUi {
    /** The drawable [icon] in [modifier]; default bit 2 leaves [contentDescription] null. */
    @Suppress("UNCHECKED_CAST")
    fun AppImage(modifier: Modifier, icon: Int, contentDescription: String?, composer: Composer, changed: Int, defaults: Int) {
        val description = if (defaults and 4 != 0) null else contentDescription
        val content: @Composable () -> Unit = {
            Image(painterResource(icon), description, modifier)
        }
        bible.show(composer, content)
    }
}
