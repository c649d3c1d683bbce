@file:JvmName("ValuePieces")

package app.plan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Plain bodies for composables that the first commit names only in restart lambdas, with parameters and no body
 * anywhere; each is a guess from the call's parameters. Their named homes (AdScreens, ReaderComposables, H7.e0_2,
 * W3.f_2, AppUtils, b_2, ViewUtilsBase, AdsHelper) hand on to these.
 */

/** ComposeDispatchLambda's four composables of one float (a Dp, which Java sees as a float): a gap that high (a guess). */
@Composable
fun floatGap(height: Float) = Spacer(Modifier.height(height.dp))

/** FloatSizeLambda's two composables of a state and a float: the state's value as text over the float as progress (a guess). */
@Composable
fun stateProgress(state: MutableState<*>, value: Float) = Column {
    Text(state.value.toString())
    LinearProgressIndicator(progress = { value })
}

/** StateCollector's three composables of a state and a callback: the state's value, a tap hands it to [onSelected] (a guess). */
@Composable
fun stateEntry(state: MutableState<*>, onSelected: (Any?) -> Unit) =
    Text(state.value.toString(), Modifier.clickable { onSelected(state.value) })

/**
 * IntPairCaller's composables of two callbacks (no body in the first commit): [first] and [second] as the onClick
 * of two buttons, labelled with the system's OK / Cancel or the labels given (a guess from the two Function0s).
 */
@Composable
fun pairButtons(first: () -> Unit, second: () -> Unit, firstLabel: Int = android.R.string.ok, secondLabel: Int = android.R.string.cancel) =
    androidx.compose.foundation.layout.Row {
        androidx.compose.material3.TextButton(onClick = first) { Text(androidx.compose.ui.res.stringResource(firstLabel)) }
        androidx.compose.material3.TextButton(onClick = second) { Text(androidx.compose.ui.res.stringResource(secondLabel)) }
    }

/** IntPairCaller's two *ViewModelEffect composables: [first] runs when it enters, [second] when it leaves (a guess from "Effect"). */
@Composable
fun pairEffect(first: () -> Unit, second: () -> Unit) =
    androidx.compose.runtime.DisposableEffect(Unit) { first(); onDispose { second() } }

/** IntPairCaller kind 4 (RecordUtils.showRecordDialog): a dialog whose OK runs [first] and whose Cancel or dismiss runs [second] (a guess). */
@Composable
fun pairDialog(first: () -> Unit, second: () -> Unit, onDismiss: () -> Unit = second) = androidx.compose.material3.AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { androidx.compose.material3.TextButton(onClick = first) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) } },
    dismissButton = { androidx.compose.material3.TextButton(onClick = second) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) } },
)

/** ActionDispatcher's composables of three callbacks (no body in the first commit): the three as the onClick of OK / Cancel / Close buttons (a guess). */
@Composable
fun tripleButtons(first: () -> Unit, second: () -> Unit, third: () -> Unit) = androidx.compose.foundation.layout.Row {
    pairButtons(first, second)
    androidx.compose.material3.TextButton(onClick = third) { Text(androidx.compose.ui.res.stringResource(holy.bible.kjv.verse.audio.R.string.player_close)) }
}
