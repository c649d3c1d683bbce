/*
 * Defers the countDownTimer composable with a DailyViewModel and a one-argument callback. invoke
 * calls it with the given composer and flags from updateChangedFlags(1). Both switch branches make
 * the same call, so switchId does not change the result.
 */
package app.ui;

import app.ui5.AdsHelper;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ViewModelPairLambda implements Function2 {
    public final int switchId;
    public final DailyViewModel stateHolder;
    public final Function1 callback;

    /**
     * i2 selects the branch; i is not stored.
     */
    public ViewModelPairLambda(DailyViewModel dailyViewModel, Function1 function1, int i, int i2) {
        this.switchId = i2;
        this.stateHolder = dailyViewModel;
        this.callback = function1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        Composer p0 = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (switchId) {
            case 0:
                int i = ComposerKt.updateChangedFlags(1);
                // The Integer passed to invoke does not affect the flags, which are always
                // updateChangedFlags(1).
                AdsHelper.countDownTimer(this.stateHolder, this.callback, p0, i);
                return Unit.INSTANCE;
            default:
                int i2 = ComposerKt.updateChangedFlags(1);
                AdsHelper.countDownTimer(this.stateHolder, this.callback, p0, i2);
                return Unit.INSTANCE;
        }
    }
}
