/*
 * Recomposes one of two ReaderComposables functions that take the same inputs: a composer, a flag
 * derived from the stored flags, the PagerState and both view models. The caller picks the
 * function through the constructor overload, and invoke dispatches on the stored variant.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;
import app.reader.ui.ReaderComposables;
import app.startup.MainViewModel;

public final class RecompositionLambda implements Function2 {
    // Selects which composable is recomposed: 0 = font panel, otherwise setting state
    public final int variant;
    public final BibleViewModel appState;
    public final MainViewModel pageModel;
    public final PagerState renderState;
    public final int flags;

    /**
     * Taking BibleViewModel first sets variant 1. Swapping the first two arguments selects the
     * other overload, and with it the other composable.
     */
    public RecompositionLambda(BibleViewModel appState, MainViewModel pageModel, PagerState renderState, int flags) {
        this.variant = 1;
        this.appState = appState;
        this.pageModel = pageModel;
        this.renderState = renderState;
        this.flags = flags;
    }

    /**
     * Taking MainViewModel first sets variant 0.
     */
    public RecompositionLambda(MainViewModel pageModel, BibleViewModel appState, PagerState renderState, int flags) {
        this.variant = 0;
        this.pageModel = pageModel;
        this.appState = appState;
        this.renderState = renderState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        switch (this.variant) {
                case 0 -> {
                    // Bit 1 is set on the stored flags before q_2.W; for example, flags 8 become
                    // 9. The composer's own changed argument is not used.
                    int changed2 = q_2.W(this.flags | 1);
                    ReaderComposables.showFontPanel(changed2, composer2, this.renderState, this.appState, this.pageModel);
                    return Unit.INSTANCE;
                }

                default -> {
                    int changed2 = q_2.W(this.flags | 1);
                    ReaderComposables.bindSettingState(changed2, composer2, this.renderState, this.appState, this.pageModel);
                    return Unit.INSTANCE;
                }
            }
        }
}
