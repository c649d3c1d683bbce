// Facade for the shrunk name r1.a_2 = androidx.core DrawableCompat (CONVENTIONS 2.2): `g` is setTint.
package r1;

import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public final class a_2 {
    private a_2() {
    }

    public static void g(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
