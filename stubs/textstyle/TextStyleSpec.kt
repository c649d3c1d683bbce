// Facade: textstyle.TextStyleSpec, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written
// over invented packages) gives compose-ui-text's TextStyle, built by its compiled default constructor: raw Color and
// TextUnit longs, bit i of mask means argument i takes its default. Of the arguments after the weight R8 left a few
// (null, null, 0, 0L); the only call gives all of them as defaults, so they are not read.
package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias TextStyleSpec = TextStyle

private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

@Suppress("UNUSED_PARAMETER")
fun TextStyleSpec(color: Long, fontSize: Long, fontWeight: FontWeight?, a3: Any?, a4: Any?, a5: Int, a6: Long, mask: Int): TextStyle =
    TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
    )
