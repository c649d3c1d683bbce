/*
 * A composable body that renders the daily view model either through ContextCallback.renderView
 * (kind 0) or through AppScreensKt.PrayPage (any other kind).
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.ads.ContextCallback;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaB implements Function2 {
    public final int kind;
    public final DailyViewModel viewModel;

    /**
     * The middle int is not stored; only the last one picks the kind.
     */
    public ComposableLambdaB(DailyViewModel dailyViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = dailyViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.kind) {
            case 0:
                // Both branches pass the same fixed value 1 through T.q_2.W.
                ContextCallback.renderView(this.viewModel, composer, T.q_2.W(1));
                return Unit.INSTANCE;
            default:
                AppScreensKt.PrayPage(this.viewModel, composer, T.q_2.W(1));
                return Unit.INSTANCE;
        }
    }
}
