/*
 * Touch listener that forwards each touch on a view to one of four static methods of
 * InMobiAdActivity, chosen by an index fixed at construction. It returns that method's result as
 * the Android consumed flag.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdTouchListener implements View.OnTouchListener {
    public final int handlerIndex;
    public final InMobiAdActivity activity;

    public AdTouchListener(InMobiAdActivity activity, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Each index routes the touch to a different handler of the ad activity.
        switch (this.handlerIndex) {
            case 0:
                return InMobiAdActivity.a(this.activity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(this.activity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(this.activity, view, motionEvent);
            // Any index other than 0, 1 or 2, negatives included, goes to d.
            default:
                return InMobiAdActivity.d(this.activity, view, motionEvent);
        }
    }
}
