/*
 * Composable content holder for three small controls: SelectableChipRow for kind 0, TextSizeRow
 * for kind 1 and ToolbarButton for any other kind. The field secondary has two roles: it is a
 * second int for the chip row and the changed mask for the other two.
 */
package app.ui8;

import app.flow.AppScreens;
import app.flow.ScreenComposables;
import androidx.compose.runtime.Composer;

public final class MixedScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int value;
    public final int kind;
    public final int secondary;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onClick;

    /**
     * This overload always sets kind to 0 and ignores its last int. value and secondary become the
     * chip row's two ints.
     */
    public MixedScreenLambda(int i, int i2, boolean z, kotlin.jvm.functions.Function1 function1, int i3) {
        this.kind = 0;
        this.value = i;
        this.secondary = i2;
        this.enabled = z;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This overload keeps no mask, so the chip row gets the constant 1 through
                // T.q_2.W.
                int iW = T.q_2.W(1);
                boolean z = this.enabled;
                kotlin.jvm.functions.Function1 function1 = this.onClick;
                ScreenComposables.SelectableChipRow(this.value, this.secondary, z, function1, composer, iW);
                return ib.x_2.a;
            case 1:
                int iW2 = T.q_2.W(this.secondary | 1);
                AppScreens.TextSizeRow(this.value, this.enabled, this.onClick, (Composer) obj, iW2);
                return ib.x_2.a;
            default:
                int iW3 = T.q_2.W(this.secondary | 1);
                AppScreens.ToolbarButton(this.value, this.enabled, this.onClick, (Composer) obj, iW3);
                return ib.x_2.a;
        }
    }

    /**
     * The fourth argument is the changed mask, stored in secondary, and the fifth sets kind. For
     * example, (3, true, f, 0, 2) renders ToolbarButton with value 3 and mask 0|1 = 1.
     */
    public MixedScreenLambda(int i, boolean z, kotlin.jvm.functions.Function1 function1, int i2, int i3) {
        this.kind = i3;
        this.value = i;
        this.enabled = z;
        this.onClick = function1;
        this.secondary = i2;
    }
}
