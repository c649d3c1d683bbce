package app.ui4;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class BaseActivity extends Activity implements LifecycleOwner {

    /**
     * Always zero; set in the static block rather than inline.
     */
    public static final int NO_ID;

    static {
        NO_ID = 0;
        // A view id is generated here, but its value is not kept.
        View.generateViewId();
    }
}
