// Facade: androidx.compose.foundation.FoundationModifiers, the name app/guide/VerseScreensKt.kt (the first commit's
// decompiled file, written over invented names) gives foundation's Modifier.background(color, shape) and
// Modifier.clickable(enabled, onClick) (the androidx.compose.foundation.a_2 facade; colors as raw Color longs, bit 0
// of the clickable's mask: enabled takes its default, true).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object FoundationModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = a_2.b(modifier, color, shape)

    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, mask: Int): Modifier =
        a_2.f(modifier, enabled, onClick, mask)
}
