/*
 * Defers a composable that takes a MainViewModel and a completion action. switchId 0 calls
 * AdsHelper.ActionSection and any other value calls AppUtils.SettingsButton. Both run with the
 * Composer given to invoke and flags from updateChangedFlags(49), while the Integer argument is
 * only null-checked.
 */
package app.ui;

import app.startup.MainViewModel;
import app.ui5.AdsHelper;
import app.ui3.AppUtils;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ViewModelActionLambda implements Function2 {
    public final int switchId;
    public final MainViewModel viewModel;
    public final Function0 onDone;

    /**
     * i2 selects the case; i is not stored.
     */
    public ViewModelActionLambda(MainViewModel mainViewModel, Function0 function0, int i, int i2) {
        this.switchId = i2;
        this.viewModel = mainViewModel;
        this.onDone = function0;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        Composer p0 = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (switchId) {
            case 0:
                // Both branches use the fixed value 49, not one taken from the caller's Integer.
                int i = ComposerKt.updateChangedFlags(49);
                AdsHelper.ActionSection(this.viewModel, this.onDone, p0, i);
                return Unit.INSTANCE;
            default:
                int i2 = ComposerKt.updateChangedFlags(49);
                AppUtils.SettingsButton(this.viewModel, this.onDone, p0, i2);
                return Unit.INSTANCE;
        }
    }
}
