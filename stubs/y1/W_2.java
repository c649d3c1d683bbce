// Facade for the shrunk name y1.W_2 = androidx.core WindowInsetsAnimationCompat (CONVENTIONS 2.2): `p` is its static
// setCallback, reached through the public ViewCompat.setWindowInsetsAnimationCallback.
package y1;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class W_2 {
    private W_2() {
    }

    public static void p(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
