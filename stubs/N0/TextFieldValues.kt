// Builds compose-ui's TextFieldValue (N0.s_2) for Java callers: its default-args constructor is synthetic
// (the selection is a TextRange value class), so Java cannot call it. Takes the decompiled call's raw form:
// text, selection as a packed long, and the $default mask (bit 1: the selection is TextRange.Zero).
@file:JvmName("TextFieldValues")

package N0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

fun textFieldValue(text: String, selection: Long, mask: Int): TextFieldValue =
    TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()))
