/*
 * A corner size given as a percent of a value that k0.f_2.c derives from the shape size; the
 * density is not used. The percent must lie in [0, 100] and is checked at construction.
 */
package app.ui.shape;

import k0.f_2;
import androidx.compose.ui.unit.Density;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // The field is set before the check, but the throw keeps any instance with an out-of-range
        // percent from being returned.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        float size = f_2.c(shapeSize);
        // If f_2.c returns 80, a 25 percent corner gives 0.25 × 80 = 20 px.
        return (this.percent / 100.0f) * size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        return Float.compare(this.percent, ((PercentCornerSize) other).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
