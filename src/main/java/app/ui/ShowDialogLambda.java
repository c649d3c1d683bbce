/*
 * A composable body that shows AppUiHelpers.ShowGdprDialog with the captured context and daily
 * view model.
 */
package app.ui;

import android.content.Context;
import androidx.compose.runtime.Composer;
import app.audio.AppUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowDialogLambda implements Function2 {
    public final int kind;
    public final Context context;
    public final DailyViewModel viewModel;

    /**
     * The third int is not stored; only the last one picks the kind.
     */
    public ShowDialogLambda(Context context, DailyViewModel dailyViewModel, int i, int i2) {
        this.kind = i2;
        this.context = context;
        this.viewModel = dailyViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.kind) {
            // Both kinds render the same dialog with the same arguments, so the kind makes no
            // difference to the output.
            case 0:
                AppUiHelpers.ShowGdprDialog(this.context, this.viewModel, composer, T.q_2.W(1));
                return Unit.INSTANCE;
            default:
                AppUiHelpers.ShowGdprDialog(this.context, this.viewModel, composer, T.q_2.W(1));
                return Unit.INSTANCE;
        }
    }
}
