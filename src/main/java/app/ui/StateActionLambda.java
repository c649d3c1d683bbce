/*
 * Defers one of two composables with many captured values, reusing generic fields whose meaning
 * changes with mode. Mode 0 holds three MutableStates, two Function1 callbacks and an action, and
 * calls AdDebugUtils.composeShareSheet. Mode 1 holds a Modifier, a MutableState, ProductDetails
 * and three Function0 actions, and calls AppScreens.NavigationPanel. Each constructor fixes the
 * mode, so the casts in invoke match the types that constructor stored. The Integer argument is
 * only null-checked.
 */
package app.ui;

import app.ads.AdDebugUtils;
import app.flow.AppScreens;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import products.ProductDetails;

public final class StateActionLambda implements Function2 {
    public final int mode;
    public final MutableState state;
    public final Function0 action;
    /**
     * Holds a Modifier in mode 1 and a second MutableState in mode 0.
     */
    public final Object dataA;
    public final Object dataB;
    /**
     * Declared as Function so that it can hold a Function1 in mode 0 and a Function0 in mode 1.
     */
    public final Function callbackA;
    public final Function callbackB;

    public StateActionLambda(Modifier modifier, MutableState mutableState, ProductDetails productDetails, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.mode = 1;
        this.dataA = modifier;
        this.state = mutableState;
        this.dataB = productDetails;
        this.action = function0;
        this.callbackA = function02;
        this.callbackB = function03;
    }

    public StateActionLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.mode = 0;
        this.state = mutableState;
        this.dataA = mutableState2;
        this.dataB = mutableState3;
        this.callbackA = function1;
        this.callbackB = function12;
        this.action = function0;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer p0 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 0 uses flags from updateChangedFlags(1).
                int i = ComposerKt.updateChangedFlags(1);
                Object obj3 = this.callbackB;
                Function0 function0 = this.action;
                AdDebugUtils.composeShareSheet(this.state, (MutableState) this.dataA, (MutableState) this.dataB, (Function1) this.callbackA, (Function1) obj3, function0, p0, i);
                return Unit.INSTANCE;
            default:
                Composer p02 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 1 passes the fixed value 224305 to updateChangedFlags instead of a value
                // taken from the caller.
                int i2 = ComposerKt.updateChangedFlags(224305);
                AppScreens.NavigationPanel((Modifier) this.dataA, this.state, (ProductDetails) this.dataB, this.action, (Function0) this.callbackA, (Function0) this.callbackB, p02, i2);
                return Unit.INSTANCE;
        }
    }
}
