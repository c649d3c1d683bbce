/*
 * Acts as a Compose content lambda. It reads the accent color from AppTheme.LocalPalette, turns it
 * into TopAppBarColors through AdsHelper.resolveColors, and wraps a base modifier with a
 * remembered draw callback keyed on key. It then passes a content lambda built from pageState,
 * GuideComposables' navigation icon and actions, and the colors to R.u_2.a.
 */
package app.guide;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.MutableState;
import app.aichat.AIChatQueryCallback;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.ui.HomeScreenContent;
import app.ui5.AdsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class GuideContentComposable implements Function2 {

    public final long key;
    public final MutableState pageState;

    public GuideContentComposable(long j, MutableState mutableState) {
        this.key = j;
        this.pageState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composable = (Composer) obj;
        // The low two bits of the changed mask are 2 only when no input changed; if the composer
        // is also skipping, the whole body is skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !composable.getSkipping()) {
            // The CompositionLocal read sits in its own replaceable group; each start must be
            // matched by the endReplaceableGroup below.
            composable.startReplaceableGroup(1282831458);
            Object consume = composable.consume(AppTheme.LocalPalette);

            long j = ((ThemeColors) consume).accent;
            composable.endReplaceableGroup();
            TopAppBarColors resolveColors = AdsHelper.resolveColors(j, composable);
            Modifier modifier = f0.j_2.a;
            long j2 = this.key;
            composable.startReplaceableGroup(977658295);
            // changed(j2) compares key with the value stored on the last composition, so a new key
            // forces a new AIChatQueryCallback.
            boolean changed = composable.changed(j2);
            Object rememberedValue = composable.rememberedValue();

            // Recreate the draw callback only when the color changes
            if (changed || rememberedValue == T.l_2.a) {
                rememberedValue = new AIChatQueryCallback(j2, 6);
                composable.updateRememberedValue(rememberedValue);
            }
            Function1 drawCallback = (Function1) rememberedValue;

            composable.endReplaceableGroup();
            Modifier backgroundModifier = androidx.compose.ui.draw.a_2.a(modifier, drawCallback);
            // The content lambda receives the same pageState this class holds, so both read and
            // write one state.
            Function2 measureBlock = new HomeScreenContent(this.pageState, 4);
            R.u_2.a(b0.f_2.b(composable, 1713506956, measureBlock), backgroundModifier, GuideComposables.navigationIcon, GuideComposables.actions, null, resolveColors, composable, 3462, 80);
        } else {
            composable.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
