/*
 * Draws one selectable row of a text-size list: the option's label on the left and a round marker
 * on the right, both coloured by whether the option's label equals selectedLabel. A tap passes the
 * option to onSelect and then calls onClose, so the caller gets the choice before the list closes.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.downloads.FontSize
import app.fonts.AppFonts
import app.theme.appColors
import app.ui.modifier.clickAction

/**
 * One row of the text-size list: the option's label, marked when it is the selected label.
 * Tapping it hands the option to onSelect and then closes the list (onClose).
 */
@Composable
fun FontSizeOption(selectedLabel: String, option: FontSize, onSelect: (FontSize) -> Unit, onClose: () -> Any?) {
    val colors = appColors()
    // Selection is matched by label text, so any two options sharing a label would both show as
    // selected.
    val selected = selectedLabel == option.label
    Row(
        modifier = Modifier
            .padding(start = 18.dp, top = 32.dp, end = 18.dp)
            .fillMaxWidth()
            .clickAction {
                // onSelect runs before onClose, and whatever onClose returns is ignored.
                onSelect(option)
                onClose()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = option.label,
            color = if (selected) colors.primary else colors.text,
            fontSize = 18.sp,
            fontFamily = AppFonts.regular
        )
        // When selected, the marker is a filled primary circle with a transparent border;
        // otherwise it is a background-filled circle with a visible border.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(if (selected) colors.primary else colors.background, CircleShape)
                .border(1.dp, if (selected) Color.Transparent else colors.border, CircleShape)
        )
    }
}
