/*
 * Composable callback with two bodies, chosen by which constructor was used. One passes the
 * captured float, size, flags and expand flag to b_2.m; the other passes them to
 * ComposeScreensKt.showPercentText. Each call only casts and dereferences the Integer argument, so
 * a null throws, and it returns Unit.
 */
package app.plan;

import androidx.compose.runtime.Composer;
import T.q_2;
import android.support.v4.media.session.b_2;
import app.guide.ComposeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSizeLambda implements Function2 {
    public final boolean $expandWidth;
    public final int $size;
    public final float $value;
    public final int $variant;
    public final int $flags;

    /**
     * The argument order (int, float, boolean, int) is what selects variant 1, the showPercentText
     * body; the other constructor's order selects variant 0.
     */
    public ContentSizeLambda(int i, float f, boolean z, int i2) {
        this.$variant = 1;
        this.$size = i;
        this.$value = f;
        this.$expandWidth = z;
        this.$flags = i2;
    }

    public ContentSizeLambda(float f, boolean z, int i, int i2) {
        this.$variant = 0;
        this.$value = f;
        this.$expandWidth = z;
        this.$size = i;
        this.$flags = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 ORs 1 into $size before q_2.W, while variant 1 does the same to
                // $flags, so the two int fields swap roles between the bodies.
                int i = q_2.W(this.$size | 1);
                boolean z = this.$expandWidth;
                int i2 = this.$flags;
                b_2.m(this.$value, i, i2, composer, z);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = q_2.W(this.$flags | 1);
                int i4 = this.$size;
                ComposeScreensKt.showPercentText(this.$value, i4, i3, composer2, this.$expandWidth);
                return Unit.INSTANCE;
        }
    }
}
