/*
 * Builds composable lambdas that other composables render. topicCardContent returns the column
 * body a card draws for a Topic, reading its icon, title and description resource ids.
 * hintDecorationBox returns a text-field decoration that wraps the field's own inner text
 * composable.
 */
package app.content

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.AutoSizeText
import app.theme.AppThemeColors as AppTheme
import app.fonts.AppFonts

// Card body for a topic: icon, single-line title and a short description.
fun topicCardContent(topic: Topic): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(12.dp).fillMaxWidth()) {
        // The title string doubles as the icon's content description, so accessibility services
        // read the same label that is shown below it.
        Icon(
            painterResource(topic.iconRes),
            stringResource(topic.titleRes),
            Modifier.size(22.dp),
            AppTheme.colors.iconTint
        )
        Spacer(Modifier.height(8.dp))
        // A long title stays on one line and is clipped, but it can be scrolled sideways instead
        // of being ellipsized.
        Text(
            text = stringResource(topic.titleRes),
            color = AppTheme.colors.primaryText,
            fontSize = 14.sp,
            fontFamily = AppFonts.title,
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            overflow = TextOverflow.Clip,
            maxLines = 1
        )
        Spacer(Modifier.height(4.dp))
        // Starts at 12 sp with a 9 sp floor and at most two lines, leaving AutoSizeText to fit the
        // description within that range.
        AutoSizeText(
            text = stringResource(topic.descRes),
            color = AppTheme.colors.secondaryText,
            fontSize = 12.sp,
            minFontSize = 9.sp,
            maxLines = 2
        )
    }
}

// Text field decoration that shows a hint while the field is empty.
fun hintDecorationBox(value: TextFieldValue): @Composable (@Composable () -> Unit) -> Unit =
    { innerTextField ->
        if (value.text.length == 0) {
            // Drawn only while value.text is empty. innerTextField is called after it in both
            // cases, so the editable field is composed whether or not the hint shows.
            Text(
                text = stringResource(2131952339),
                color = Color(0xFFABABAB),
                fontSize = 18.sp,
                fontFamily = AppFonts.hint
            )
        }
        innerTextField()
    }
