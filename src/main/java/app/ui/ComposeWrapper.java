/*
 * Adapts composables that take a Function1 block, a Composer and an int to the Function2 shape,
 * with the variant choosing the target. The targets are three AdsHelper prompts,
 * ComposeHelpers.observeState and AdScreens.onScreenChangeBox. invoke casts its first argument to
 * Composer, ignores the second, and passes the stored block unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.analytics2.ComposeHelpers;
import app.ads.ui.AdScreens;
import app.ui5.AdsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final int variant;
    public final Function1 $block;
    /**
     * Combined with 1 by bitwise OR before going to T.q_2.W; for example 4 becomes 5, and 5 stays
     * 5.
     */
    public final int $text;

    /**
     * Argument order differs from field order: the first int is $text and the second is the
     * variant.
     */
    public ComposeWrapper(int i, int i2, Function1 function1) {
        this.variant = i2;
        this.$text = i;
        this.$block = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                int i = T.q_2.W(this.$text | 1);
                AdsHelper.showDismissDialog(this.$block, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                int i = T.q_2.W(this.$text | 1);
                AdsHelper.showConsentPrompt(this.$block, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                int i = T.q_2.W(this.$text | 1);
                AdsHelper.showBackButtonPrompt(this.$block, composer, i);
                return Unit.INSTANCE;
            }
            case 3: {
                int i = T.q_2.W(this.$text | 1);
                ComposeHelpers.observeState(this.$block, composer, i);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 to 3 lands here.
            default: {
                int i = T.q_2.W(this.$text | 1);
                AdScreens.onScreenChangeBox(this.$block, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
