// Facade for the shrunk name q1.a_2 (CONVENTIONS 2.2): androidx.core's ColorUtils.blendARGB with the
// ratio first, as Material's carousel debug decoration (app/carousel/CarouselDecoration) calls it.
package q1;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {
    }

    /** blendARGB(color1, color2, ratio). */
    public static int b(float ratio, int color1, int color2) {
        return ColorUtils.blendARGB(color1, color2, ratio);
    }
}
