/*
 * Compose content lambda that renders one of three composables with a stored Modifier and boolean,
 * chosen by the kind fixed at construction.
 */
package app.calendar;

import app.ads.ui.AdScreens;
import app.ui5.AdsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableDispatcher implements Function2 {

    public final int kind;

    public final Modifier repository;
    public final boolean flag;

    public ComposableDispatcher(Modifier repository, boolean flag, int marker, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.flag = flag;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Computed from the constant 1 on every call and shared by every branch.
        int changedFlags = T.q_2.W(1);
        // Kinds 0 and 1 pick the two named composables. Any other value falls through to the
        // default renderer, so an out-of-range kind is not an error.
        switch (this.kind) {
            case 0:
                AdScreens.ToggleIndicator(this.repository, this.flag, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            case 1:
                AdsHelper.SelectionMark(this.repository, this.flag, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                android.support.v4.media.session.b_2.e(this.repository, this.flag, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
