// The shrunk name S0.g_2 = TextAlign, built from its raw value (CONVENTIONS 2.2; the value class
// constructor is internal): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package S0

import androidx.compose.ui.text.style.TextAlign

fun g_2(value: Int): TextAlign = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }
