// The composables behind the facades R.m1_2.a (material3 Text), R.a0_2.a (material3 Icon) and
// R.u_2.a (material3 TopAppBar):
// they take the raw JVM forms that the decompiled callers pass (Color and TextUnit as long,
// TextOverflow as int), with the shrunk default mask, and hand them on to the real material3
// composables, whose own JVM names are mangled. @JvmName keeps their names callable from Java.
@file:JvmName("Material3Calls")
@file:OptIn(ExperimentalMaterial3Api::class)

package R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

// TextOverflow's raw values: Clip 1, Ellipsis 2, Visible 3.
private fun textOverflow(raw: Int): TextOverflow = when (raw) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

internal fun isDefault(defaults: Int, index: Int): Boolean = defaults and (1 shl index) != 0

@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    defaults: Int,
) {
    Text(
        text = text,
        modifier = if (isDefault(defaults, 1) || modifier == null) Modifier else modifier,
        color = if (isDefault(defaults, 2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (isDefault(defaults, 3)) TextUnit.Unspecified else textUnit(fontSize),
        fontStyle = if (isDefault(defaults, 4)) null else fontStyle,
        fontWeight = if (isDefault(defaults, 5)) null else fontWeight,
        fontFamily = if (isDefault(defaults, 6)) null else fontFamily,
        letterSpacing = if (isDefault(defaults, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = if (isDefault(defaults, 8)) null else textDecoration,
        textAlign = if (isDefault(defaults, 9)) null else textAlign,
        lineHeight = if (isDefault(defaults, 10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (isDefault(defaults, 11)) TextOverflow.Clip else textOverflow(overflow),
        softWrap = if (isDefault(defaults, 12)) true else softWrap,
        maxLines = if (isDefault(defaults, 13)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefault(defaults, 14)) 1 else minLines,
        onTextLayout = if (isDefault(defaults, 15)) null else onTextLayout,
        style = if (isDefault(defaults, 16) || style == null) LocalTextStyle.current else style,
    )
}

@Composable
@JvmName("icon")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long) {
    // No default mask is read here, so the tint always comes from the raw long; material3's Icon,
    // when its tint is left out, uses LocalContentColor.current instead.
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

@Composable
@JvmName("topAppBar")
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier?,
    navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors?,
    defaults: Int,
) {
    TopAppBar(
        title = title,
        modifier = if (isDefault(defaults, 1) || modifier == null) Modifier else modifier,
        navigationIcon = if (isDefault(defaults, 2) || navigationIcon == null) ({}) else navigationIcon,
        actions = if (isDefault(defaults, 3) || actions == null) ({}) else actions,
        windowInsets = if (isDefault(defaults, 4) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
        colors = if (isDefault(defaults, 5) || colors == null) TopAppBarDefaults.topAppBarColors() else colors,
    )
}
