package app.plan;

import T0.e_2;
import kotlin.jvm.functions.Function0;

/**
 * Every variant returns a fresh e_2 built from $value, so the variant does not change the result.
 */
public final class FloatHolderSupplier implements Function0 {
    public final float $value;
    public final int $variant;

    public FloatHolderSupplier(float f, int i) {
        this.$variant = i;
        this.$value = f;
    }

    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                return new e_2(this.$value);
            case 1:
                return new e_2(this.$value);
            default:
                return new e_2(this.$value);
        }
    }
}
