// Facade: components.ThemeState, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written
// over invented packages) gives foundation's isSystemInDarkTheme(), called by its compiled signature.
package components;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

public final class ThemeState {
    private ThemeState() {
    }

    public static boolean systemDark(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
