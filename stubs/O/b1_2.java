// Facade for the shrunk name O.b1_2: `b` is material3 Text in the shrunk call form with the four parameters every
// caller leaves null (fontStyle, fontWeight, textDecoration, style) dropped; handed on to R.m1_2.a (same masks).
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function1;

public final class b1_2 {
    private b1_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontFamily fontFamily, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        R.m1_2.a(text, modifier, color, fontSize, null, null, fontFamily, letterSpacing, null, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, null, composer, changed, changed1, defaults);
    }
}
