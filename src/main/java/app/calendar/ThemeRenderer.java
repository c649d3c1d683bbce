package app.calendar;

import app.ads.ui.AdScreens;
import app.ui5.AdsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Kind 0 draws ProgressRing and any other kind draws ValueSlider. content must be an Modifier for
 * kind 0 and a Function1 otherwise, or the cast fails when invoke runs.
 */
public final class ThemeRenderer implements Function2 {

    public final int kind;

    public final float value;
    public final Object content;

    public ThemeRenderer(float value, Object content, int marker, int kind) {
        this.kind = kind;
        this.value = value;
        this.content = content;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = T.q_2.W(1);
                AdScreens.ProgressRing(this.value, (Modifier) this.content, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The slider branch passes the constant 49 to W, not the 1 used by the ring
                // branch.
                int changedFlags2 = T.q_2.W(49);
                AdsHelper.ValueSlider(this.value, (Function1) this.content, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
