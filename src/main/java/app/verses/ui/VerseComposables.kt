package app.verses.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.startup.MainViewModel
import app.theme.LocalAppColors

/*
 * Composables that the first commit's Java restart lambdas call on VerseComposablesKt but whose bodies it lacks.
 * Written from those calls: ui8.DialogLambda2 (verseSheet) and ui8.DialogContentLambda (confirmDialog). Both take
 * the shape of app.common.ConfirmDialog (the main view model, a show flag, a (Boolean) callback that dismissing
 * gives false, a () callback the confirm runs); the colour (l0.t_2, a boxed Color) is the confirm label's.
 */

/** The sheet while [show]: [title], [subtitle] and a confirm button labelled [text] in [color]. */
@JvmName("verseSheet")
@Composable
fun verseSheet(
    main: MainViewModel, title: String, subtitle: String, text: String, color: Color?, show: Boolean,
    onShowChange: (Boolean) -> Unit, onConfirm: () -> Unit
) = confirmDialog(main, show, title, subtitle, color, text, true, onShowChange, onConfirm)

/** The dialog while [show]: [title], [message], a confirm labelled [label] in [color], and cancel while [cancelable]. */
@JvmName("confirmDialog")
@Composable
fun confirmDialog(
    main: MainViewModel, show: Boolean, title: String, message: String, color: Color?, label: String,
    cancelable: Boolean, onShowChange: (Boolean) -> Unit, onConfirm: () -> Unit = {}
) {
    if (!show) return
    AlertDialog(
        onDismissRequest = { onShowChange(false) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(label, color = color ?: Color.Unspecified) } },
        dismissButton = {
            if (cancelable) TextButton(onClick = { onShowChange(false) }) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(title) },
        text = { Text(message) },
        containerColor = LocalAppColors.current.popupBackground,
    )
}

/**
 * ui9.DialogRenderer kinds 0 and 1 (no body in the first commit), written from their parameters (a guess): while
 * [show], a dialog titled [title] listing [items], the [selected]th in bold; dismissing or OK runs [onDismiss].
 * [viewModel] is not read.
 */
@JvmName("choiceDialog")
@Composable
fun choiceDialog(
    viewModel: app.ui.DailyViewModel, selected: Int, items: List<*>, show: Boolean, title: String?, onDismiss: () -> Unit = {}
) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(title.orEmpty()) },
        text = {
            androidx.compose.foundation.layout.Column {
                items.forEachIndexed { i, item ->
                    Text(item.toString(), fontWeight = if (i == selected) androidx.compose.ui.text.font.FontWeight.Bold else null)
                }
            }
        },
        containerColor = LocalAppColors.current.popupBackground,
    )
}

/**
 * ui9.PanelRenderer (no body in the first commit), written from its parameters (a guess): four callbacks each beside
 * an int, drawn as four sizeRows.
 */
@JvmName("screenBackground")
@Composable
fun screenBackground(
    onTop: (Int) -> Unit, top: Int, onMiddle: (Int) -> Unit, middle: Int,
    onBottom: (Int) -> Unit, bottom: Int, onFooter: (Int) -> Unit, footer: Int
) = androidx.compose.foundation.layout.Column {
    sizeRow(top, onTop)
    sizeRow(middle, onMiddle)
    sizeRow(bottom, onBottom)
    sizeRow(footer, onFooter)
}

/** [value] between - and + buttons that hand [onChange] value - 1 and value + 1 (screenBackground's and AppScreens.PlanOptionsSection's rows). */
@Composable
fun sizeRow(value: Int, onChange: (Int) -> Unit) = app.flow.AppScreens.TextSizeRow(value, true, onChange)

/**
 * ui9.MediaRowRenderer (no body in the first commit), written from its parameters (a guess): in [modifier], three
 * ints each beside a callback as sizeRows, then the last int as text; [kind] is not read (nothing shows what it holds).
 */
@JvmName("itemByKind")
@Composable
fun itemByKind(
    modifier: androidx.compose.ui.Modifier, kind: app.ui9.ItemKind?, first: Int, onFirst: (Int) -> Unit, second: Int,
    onSecond: (Int) -> Unit, third: Int, onThird: (Int) -> Unit, last: Int
) = androidx.compose.foundation.layout.Column(modifier) {
    sizeRow(first, onFirst)
    sizeRow(second, onSecond)
    sizeRow(third, onThird)
    Text(last.toString())
}

/**
 * calendar.ComposeCallFactory kind 2 (no body in the first commit), a guess from the call's parameters: under the
 * guide chat's [item] (its [index] in the list), two buttons running [onFirst] and [onSecond], labelled with the
 * verse actions' copy and share words (nothing names them); a tap on the item's text hands [item] and [index] to [onItem].
 */
@JvmName("reactionButtons")
@Composable
fun reactionButtons(item: app.aichat.ListItem, index: Int, onItem: (Any?, Any?) -> Any?, onFirst: () -> Any?, onSecond: () -> Any?) =
    androidx.compose.foundation.layout.Row {
        TextButton(onClick = { onItem(item, index) }) { Text(item.text) }
        TextButton(onClick = { onFirst() }) { Text(stringResource(holy.bible.kjv.verse.audio.R.string.verse_action_copy)) }
        TextButton(onClick = { onSecond() }) { Text(stringResource(holy.bible.kjv.verse.audio.R.string.verse_action_share)) }
    }

/**
 * The row app/downloads/DispatchUnitLambda kind 2 restarts: a row of dots, as the chat's typing dots are drawn
 * (app.guide.LoadingDots, three of them, each bouncing a little after the one before; which dots is a guess; nothing
 * builds that kind).
 */
fun dotRow(changed: Int, composer: androidx.compose.runtime.Composer) = bible.show(composer) {
    androidx.compose.foundation.layout.Row { repeat(3) { app.guide.LoadingDots(it) } }
}
