// Facade for the shrunk name y1.K_2 = androidx.core ViewCompat (CONVENTIONS 2.2): `u` is setOnApplyWindowInsetsListener.
package y1;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class K_2 {
    private K_2() {
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
