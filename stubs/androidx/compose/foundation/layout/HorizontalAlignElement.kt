// foundation-layout's HorizontalAlignElement (the element ColumnScope.align(alignment) adds) is internal, and its
// one decompiled call (ui9/BottomDialogContent's title) has lost its argument: this hands on to ColumnScope.align
// with CenterHorizontally (a guess: that title is centred text, TextAlign.Center).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun HorizontalAlignElement(): Modifier = with(D.z_2.a) { Modifier.align(Alignment.CenterHorizontally) }
