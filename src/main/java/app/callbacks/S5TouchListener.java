/*
 * View touch listener that sends the stored source, the view and the event to one of four static
 * S5_2 methods: kinds 0, 1 and 2 select a, b and c, and any other kind selects d.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.S5_2;

public final class S5TouchListener implements View.OnTouchListener {
    public final int kind;
    public final S5_2 source;

    public S5TouchListener(S5_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The chosen method's boolean is returned as is; under the View.OnTouchListener contract,
        // true marks the event as consumed.
        boolean z;
        switch (this.kind) {
            case 0:
                z = S5_2.a(this.source, view, motionEvent);
                break;
            case 1:
                z = S5_2.b(this.source, view, motionEvent);
                break;
            case 2:
                z = S5_2.c(this.source, view, motionEvent);
                break;
            default:
                z = S5_2.d(this.source, view, motionEvent);
                break;
        }
        return z;
    }
}
