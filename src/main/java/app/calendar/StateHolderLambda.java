/*
 * Replays one of two MineScreen composables for a MainViewModel and a Modifier: classId 0 uses the
 * ViewUtilsBase version, and classId 1 uses the AdScreens version. Each constructor fixes classId
 * itself, so the argument order at construction decides which screen is drawn.
 */
package app.calendar;

import app.ads.ui.AdScreens;
import app.ui.util.ViewUtilsBase;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class StateHolderLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final MainViewModel $viewModel;
    public final Modifier $colors;

    /**
     * Passing the Modifier first selects branch 0; the int argument is not stored.
     */
    public StateHolderLambda(Modifier modifier2, MainViewModel mainViewModel, int i) {
        this.classId = 0;
        this.$colors = modifier2;
        this.$viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                int changed = T.q_2.W(1);
                Modifier modifier2 = this.$colors;
                // Both callees take the flag value first and the Modifier last, with the view
                // model and Composer in between.
                ViewUtilsBase.MineScreen(changed, this.$viewModel, (Composer) obj, modifier2);
                return ib.x_2.a;
            default:
                AdScreens.MineScreen(T.q_2.W(1), this.$viewModel, (Composer) obj, this.$colors);
                return ib.x_2.a;
        }
    }

    /**
     * Passing the view model first selects branch 1.
     */
    public StateHolderLambda(MainViewModel mainViewModel, Modifier modifier2, int i) {
        this.classId = 1;
        this.$viewModel = mainViewModel;
        this.$colors = modifier2;
    }
}
