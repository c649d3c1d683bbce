/*
 * Recomposes either ReaderComposables.showContentPanel or bindSelectedState with a captured
 * BibleViewModel and PagerState. Unlike RecompositionLambda, the variant is passed in explicitly
 * rather than chosen by overload. invoke casts the composer and derives the flag from the stored
 * flags with bit 1 set, through q_2.W.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;
import app.reader.ui.ReaderComposables;

public final class ScreenContentLambda2 implements Function2 {
    // Selects which composable is recomposed: 0 = content panel, otherwise selected state
    public final int variant;
    public final BibleViewModel appState;
    public final PagerState renderState;
    public final int flags;

    public ScreenContentLambda2(BibleViewModel appState, PagerState renderState, int flags, int variant) {
        this.variant = variant;
        this.appState = appState;
        this.renderState = renderState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        switch (this.variant) {
                case 0 -> {
                    int changed2 = q_2.W(this.flags | 1);
                    ReaderComposables.showContentPanel(this.appState, this.renderState, composer2, changed2);
                    return Unit.INSTANCE;
                }

                default -> {
                    int changed2 = q_2.W(this.flags | 1);
                    ReaderComposables.bindSelectedState(this.appState, this.renderState, composer2, changed2);
                    return Unit.INSTANCE;
                }
            }
        }
}
