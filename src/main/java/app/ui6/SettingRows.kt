package app.ui6

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.theme.ThemeDrawable
import app.theme.appColors

/** The icon set in effect (AppTheme.LocalThemeDrawables: lightIcons or darkIcons, as the dark mode applies). */
@Composable
fun themeDrawables(): ThemeDrawable = AppTheme.LocalThemeDrawables.current as ThemeDrawable

/**
 * AppScreensKt.SettingItem(modifier, number, title, painter, expanded, textSize, onClick): the first commit has only
 * its restart lambda (SettingsLambda kind 0) and AiChatSettingsLambda's calls (a theme icon through painterResource,
 * 14 sp in textSize). A row: the icon, the title at textSize, the theme's "enter" arrow (ThemeDrawable.mineEnter, the
 * trailing icon ProfileContent.SettingRow draws where it has no switch); the whole row runs onClick. What number and
 * expanded show is not in the code: they are taken and not drawn.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SettingItem(
    modifier: Modifier,
    number: Int,
    title: String,
    painter: Painter,
    expanded: MutableState<Boolean>,
    textSize: MutableState<TextUnit>,
    onClick: () -> Any?
) {
    SettingRowFrame(modifier, painter, title, textSize.value, onClick) {
        Image(painter = painterResource(themeDrawables().mineEnter), contentDescription = null, modifier = Modifier.size(16.dp))
    }
}

/** A settings row with its icon and a switch at its end (the Mine tab's dark mode). */
@Composable
fun SettingSwitchItem(title: String, painter: Painter, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    SettingRowFrame(Modifier, painter, title, 16.sp, null) {
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * One row of the Mine tab: an optional leading icon, the title, then [trailing]; with [onClick] the whole row is
 * clickable. [modifier] gives the row's inset (the account card's rows are inset by 16 dp).
 */
@Composable
fun SettingRowFrame(
    modifier: Modifier,
    painter: Painter?,
    title: String,
    fontSize: TextUnit,
    onClick: (() -> Any?)?,
    trailing: @Composable RowScope.() -> Unit
) {
    val clickable = if (onClick != null) Modifier.clickable { onClick() } else Modifier
    Row(
        Modifier.fillMaxWidth().then(clickable).then(modifier).padding(vertical = if (onClick != null) 14.dp else 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (painter != null) {
            Image(painter = painter, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(12.dp))
        }
        Text(text = title, color = appColors().textPrimary, fontSize = fontSize, modifier = Modifier.weight(1f))
        trailing()
    }
}
