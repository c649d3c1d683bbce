/*
 * Wraps Compose Text for ad banners and text blocks, passing each style argument straight through,
 * and adds small helpers for scroll state, SQLite statements, a settings lookup, ad app id
 * prefixing and SQL error reporting. AdBanner takes one of two paths: plain Text, or Text whose
 * modifier carries a decoration. On the decorated path a remembered state holds the latest
 * TextLayoutResult. The layout callback writes to that state before forwarding to onAction, and a
 * remembered AdBannerStateLambda built over the same state is attached to the modifier. The SQLite
 * helpers prepare a statement, step it and close it through use.
 */
package app.reader.ui

import activitytracker.ChannelDispatcher
import android.database.SQLException
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.sqlite.SQLiteConnection
import app.ui9.AdBannerStateLambda

/**
 * Text that, when [flag1] or [flag2] is set, keeps its last layout result and
 * draws an extra decoration from it on the modifier.
 */
@Composable
fun AdBanner(
    audioStatus: AnnotatedString,
    modifier: Modifier,
    color: Color,
    color1: TextUnit,
    shape: FontFamily?,
    color2: TextUnit = TextUnit.Unspecified,
    color3: TextUnit,
    i: TextOverflow = TextOverflow.Clip,
    flag: Boolean = true,
    i1: Int = Int.MAX_VALUE,
    onAction: (TextLayoutResult) -> Unit = {},
    hostContext: TextStyle = LocalTextStyle.current,
    flag1: Boolean,
    color4: Color,
    flag2: Boolean,
    color5: Color,
) {
    // With both flags off no layout result needs keeping, so the callback only forwards to
    // onAction.
    if (!flag1 && !flag2) {
        val textLayoutCallback = remember<(TextLayoutResult) -> Unit> { { result -> onAction(result) } }
        Text(
            text = audioStatus,
            modifier = modifier,
            color = color,
            fontSize = color1,
            fontFamily = shape,
            letterSpacing = color2,
            lineHeight = color3,
            overflow = i,
            softWrap = flag,
            maxLines = i1,
            onTextLayout = textLayoutCallback,
            style = hostContext,
        )
    } else {
        // Starts null and is filled only by the layout callback below, so the decoration has no
        // layout to work from until the first layout pass.
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        // Keyed on both flags and both colors, so a new lambda is built when any of them changes,
        // while layoutResult stays the same state object across recompositions.
        val drawDecoration = remember(color5, flag2, flag1, color4) {
            AdBannerStateLambda(layoutResult, flag2, color5, flag1, color4)
        }
        val decoratedModifier = a_2.a(modifier, drawDecoration)
        val textLayoutCallback = remember<(TextLayoutResult) -> Unit> {
            { result ->
                layoutResult.value = result
                onAction(result)
            }
        }
        Text(
            text = audioStatus,
            modifier = decoratedModifier,
            color = color,
            fontSize = color1,
            fontFamily = shape,
            letterSpacing = color2,
            lineHeight = color3,
            overflow = i,
            softWrap = flag,
            maxLines = i1,
            onTextLayout = textLayoutCallback,
            style = hostContext,
        )
    }
}

/**
 * Passes every styling argument to Text for a plain String, with the remembered layout callback
 * forwarding results to onAction.
 */
@Composable
fun AdTextBlock(
    text: String,
    modifier: Modifier,
    color: Color,
    color1: TextUnit,
    shape: FontFamily?,
    color2: TextUnit = TextUnit.Unspecified,
    color3: TextUnit,
    i: TextOverflow = TextOverflow.Clip,
    flag: Boolean = true,
    i1: Int = Int.MAX_VALUE,
    onAction: (TextLayoutResult) -> Unit = {},
    hostContext: TextStyle = LocalTextStyle.current,
    color4: Color,
    color5: Color,
) {
    val textLayoutCallback = remember<(TextLayoutResult) -> Unit> { { result -> onAction(result) } }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = color1,
        fontFamily = shape,
        letterSpacing = color2,
        lineHeight = color3,
        overflow = i,
        softWrap = flag,
        maxLines = i1,
        onTextLayout = textLayoutCallback,
        style = hostContext,
    )
}

@Composable
fun rememberAdState(): ScrollState {
    // ScrollState.Saver lets the scroll offset survive configuration changes and recreation
    // through saved instance state; a fresh state starts at offset 0.
    return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
}

fun SQLiteConnection.execSql(sql: String) {
    // use closes the statement even if step throws; the step result is ignored, so this suits
    // statements whose rows are not read.
    prepare(sql).use { statement -> statement.step() }
}

fun getSettings(): cb.h_2 {
    // The cast throws ClassCastException when the stored value is of another type.
    return ChannelDispatcher.codec.value as cb.h_2
}

fun changesCount(connection: SQLiteConnection): Int {
    // changes() reports rows changed by the most recent INSERT, UPDATE or DELETE on this same
    // connection, so it must run there right after the write; the Long is narrowed to Int.
    return connection.prepare("SELECT changes()").use { statement ->
        statement.step()
        statement.getLong(0).toInt()
    }
}

fun String.toAppId(): String {
    // Adds the prefix at most once: "123" becomes "ca-app-pub-123", while "ca-app-pub-123" is
    // returned unchanged.
    return if (startsWith("ca-app-pub-")) this else "ca-app-pub-" + this
}

fun throwSqlError(i: Int, str: String?) {
    // Example: i = 5 and str = "busy" give "Error code: 5, message: busy", and a null str leaves
    // just "Error code: 5"; the function always ends by throwing.
    val builder = StringBuilder()
    builder.append("Error code: $i")
    if (str != null) {
        builder.append(", message: $str")
    }
    throw SQLException(builder.toString())
}

// Scrolling is enabled only when bit 1 of [i] is set.
fun withAdState(modifier: Modifier, adRepository: ScrollState, i: Int): Modifier {
    // Example: i = 2 or 3 enables scrolling, while i = 0 or 1 disables it; the scroll state is
    // attached either way.
    return modifier.verticalScroll(adRepository, enabled = (i and 2) != 0)
}
