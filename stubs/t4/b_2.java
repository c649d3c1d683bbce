// Facade for the shrunk name t4.b_2 (CONVENTIONS 2.2). Only j is called: foundation's isSystemInDarkTheme() as
// compiled (ui/QuizComposeLambda and guide/ComposeScreensKt read it as the dark/night flag; PaywallSheetContent
// keys its remove-ads action on it and leaves it unread).
package t4;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

public final class b_2 {
    private b_2() {
    }

    public static boolean j(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
