/*
 * Supplier that wraps the captured float with T0.DpBox.dp on each call. All three variant branches
 * do the same thing, so the variant value never changes the result.
 */
package app.plan;

import kotlin.jvm.functions.Function0;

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
                return T0.DpBox.dp(this.$value);
            case 1:
                return T0.DpBox.dp(this.$value);
            default:
                return T0.DpBox.dp(this.$value);
        }
    }
}
