package app.flow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/** Restart lambda that re-invokes one of the screen composables with the captured arguments. */
public final class PagerFunction2 implements Function2 {
    public final int kind;
    public final ScreenPresenter presenter;
    public final boolean flag;

    /**
     * The third argument i is never stored. Only presenter, flag and kind are captured.
     */
    public PagerFunction2(ScreenPresenter presenter, boolean flag, int i, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 is ignored. Every branch passes T.q_2.W(1) as the last
        // argument. Kinds 0 to 4 pick ScreenContent through ScreenToolbar, and any other kind
        // picks ScreenOverlay.
        switch (this.kind) {
            case 0:
                ScreenComposables.ScreenContent(this.presenter, this.flag, (Composer) obj, T.q_2.W(1));
                return Unit.INSTANCE;
            case 1:
                ScreenComposables.ScreenHeader(this.presenter, this.flag, (Composer) obj, T.q_2.W(1));
                return Unit.INSTANCE;
            case 2:
                ScreenComposables.ScreenBody(this.presenter, this.flag, (Composer) obj, T.q_2.W(1));
                return Unit.INSTANCE;
            case 3:
                ScreenComposables.ScreenFooter(this.presenter, this.flag, (Composer) obj, T.q_2.W(1));
                return Unit.INSTANCE;
            case 4:
                ScreenComposables.ScreenToolbar(this.presenter, this.flag, (Composer) obj, T.q_2.W(1));
                return Unit.INSTANCE;
            default:
                ScreenComposables.ScreenOverlay(this.presenter, this.flag, (Composer) obj, T.q_2.W(1));
                return Unit.INSTANCE;
        }
    }
}
