// Facade for the shrunk name ja.a_2 (CONVENTIONS 2.2): X0 = kotlin.ResultKt.throwOnFailure; R8 merged the app's
// theme getter here too: t0 = the app's palette (app code, app.theme.guidePalette) on the caller's composer.
package ja;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {
    }

    public static void X0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static app.theme.GuidePalette t0(androidx.compose.runtime.Composer composer) {
        return app.theme.GuidePaletteKt.guidePalette(composer, 0);
    }
}
