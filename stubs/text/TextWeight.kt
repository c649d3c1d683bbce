// Facade: text.TextWeight, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written over
// invented packages) gives compose-ui-text's FontWeight: TextWeight(weight) is FontWeight(weight), and heaviest the
// heaviest weight FontWeight names, Black (900) (a guess from the name: the 9 sp badge text).
package text

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    operator fun invoke(weight: Int): FontWeight = FontWeight(weight)

    @JvmField val heaviest: FontWeight = FontWeight.Black
}
