package app.render

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppThemeColors

/**
 * The bottom sheet's body that ProgressBox shows (the same as ui9.RoundedDialogBody, as this file calls it): a
 * full-width panel whose top corners are rounded by cornerRadius (dp), a drag handle coloured only while
 * isSelected, then content. Taps inside it stay in the sheet.
 */
@Composable
fun RoundedDialogBody(cornerRadius: Float, isSelected: Boolean, content: @Composable () -> Unit) {
    val colors = AppThemeColors.colors
    Column(
        Modifier
            .fillMaxWidth()
            .background(colors.popupBackground, RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.dp, 0.dp))
            .clickable {}
    ) {
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 12.dp, bottom = 23.dp)
                .size(45.dp, 5.dp)
                .background(if (isSelected) colors.handleBar else Color.Transparent, RoundedCornerShape(5.dp))
        )
        content()
    }
}

/**
 * A dialog body in LabeledProgress's sheet (the same as ui9.BottomDialogContent, as this file calls it): a red
 * title padded by horizontalPadding (dp) on both sides, the caller's content, then either one confirm button or
 * dismiss and confirm buttons.
 */
@Composable
fun BottomDialogContent(
    horizontalPadding: Float,
    title: String,
    content: @Composable () -> Unit,
    confirmOnly: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            title,
            Modifier.padding(horizontal = horizontalPadding.dp).fillMaxWidth(),
            color = AppThemeColors.colors.appRed,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
        )
        content()
        Row(Modifier.fillMaxWidth().padding(horizontal = 18.dp).padding(bottom = 40.dp)) {
            if (!confirmOnly) {
                OutlinedButton(onDismiss, Modifier.weight(1f).padding(end = 11.dp)) {
                    Text(stringResource(android.R.string.cancel))
                }
            }
            Button(onConfirm, Modifier.weight(1f)) {
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}
