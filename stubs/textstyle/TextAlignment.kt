// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// TextAlign by its value (3 = Center).
package textstyle

import androidx.compose.ui.text.style.TextAlign

class TextAlignment(private val value: Int) {
    val align: TextAlign get() = TextAlign.values()[value - 1]
}
