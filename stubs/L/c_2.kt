// material3 Button's inner content under its shrunk name L.c_2 (CONVENTIONS 2.2): the content colour provided to
// a centred row at the button's minimum size and padding. The decompiled ViewUtilsBase.FilledButton lost its
// content parameter, so the row it hands here is empty.
package L

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun c_2(contentColor: Color, contentPadding: PaddingValues): @Composable () -> Unit = {
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Row(
            Modifier
                .defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
        }
    }
}
