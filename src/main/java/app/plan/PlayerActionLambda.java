/*
 * Composable callback with two bodies, selected by constructor argument order. Variant 0 passes
 * the label, action and enabled flag to AdScreens.drawFavoriteRow; variant 1 passes them to
 * ComposeScreensKt.showErrorMessage. Both pass q_2.W(1) first and the composer second.
 */
package app.plan;

import androidx.compose.runtime.Composer;
import T.q_2;
import app.ads.ui.AdScreens;
import app.guide.ComposeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerActionLambda implements Function2 {
    public final Function0 $action;
    public final String $label;
    public final int $variant;
    public final boolean $enabled;

    /**
     * The order (String, boolean, Function0, int) selects variant 0, the drawFavoriteRow body.
     */
    public PlayerActionLambda(String str, boolean z, Function0 function0, int i) {
        this.$variant = 0;
        this.$label = str;
        this.$enabled = z;
        this.$action = function0;
    }

    /**
     * The order (String, Function0, boolean, int) selects variant 1, the showErrorMessage body.
     */
    public PlayerActionLambda(String str, Function0 function0, boolean z, int i) {
        this.$variant = 1;
        this.$label = str;
        this.$action = function0;
        this.$enabled = z;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = q_2.W(1);
                boolean z = this.$enabled;
                Function0 function0 = this.$action;
                // The captured action is passed on uninvoked; nothing in this lambda runs it.
                AdScreens.drawFavoriteRow(i, composer, this.$label, function0, z);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                i = q_2.W(1);
                Function0 function02 = this.$action;
                boolean z2 = this.$enabled;
                ComposeScreensKt.showErrorMessage(i, composer2, this.$label, function02, z2);
                return Unit.INSTANCE;
        }
    }
}
