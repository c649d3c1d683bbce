package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import app.theme.LocalAppColors

/**
 * A dialog shown while [visible] holds true, its content on a card with rounded corners. Dismissing
 * it (back or outside) sets [visible] to false and calls [onDismiss].
 */
@Composable
fun CommonDialog(
    visible: MutableState<Boolean>,
    cornerRadius: Dp,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    if (!visible.value) {
        return
    }
    Dialog(onDismissRequest = {
        visible.value = false
        onDismiss()
    }) {
        Box(
            Modifier
                .clip(RoundedCornerShape(cornerRadius))
                .background(LocalAppColors.current.cardBackground)
        ) {
            content()
        }
    }
}
