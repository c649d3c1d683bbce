/*
 * Replays one of two debug composables for a DailyViewModel: classId 0 shows the info list, and
 * any other value shows the forecast cards. Each branch passes the stored $$changed, OR-ed with 1
 * and run through T.q_2.W, as the callee's flag argument.
 */
package app.calendar;

import app.ads.AdDebugUtils;
import app.ui.DailyViewModel;
import androidx.compose.runtime.Composer;

public final class ModifierStateLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final int $$changed;
    public final DailyViewModel $viewModel;

    /**
     * i is the caller's flag word and i2 selects the branch.
     */
    public ModifierStateLambda(DailyViewModel dailyViewModel, int i, int i2) {
        this.classId = i2;
        this.$viewModel = dailyViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = T.q_2.W(this.$$changed | 1);
                AdDebugUtils.showInfoList(this.$viewModel, composer, changed);
                return ib.x_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = T.q_2.W(this.$$changed | 1);
                AdDebugUtils.showForecastCards(this.$viewModel, composer2, changed2);
                return ib.x_2.a;
        }
    }
}
