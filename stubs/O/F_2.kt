// material3 Button's inner content under its shrunk name O.F_2 (CONVENTIONS 2.2), kind 1 (the only one called):
// the label text style over a centred row at the button's minimum size and padding, holding the button's
// content (a RowScope lambda). ComposeLambda2 kind 4 provides the content colour around it.
package O

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun F_2(contentPadding: PaddingValues, content: b0.a_2, kind: Int): @Composable () -> Unit = {
    ProvideTextStyle(MaterialTheme.typography.labelLarge) {
        Row(
            Modifier
                .defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
