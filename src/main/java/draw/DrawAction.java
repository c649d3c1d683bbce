package draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.FrameLayout;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * The capture OneShotPreDrawListener posts once the off-screen content (ActionHandler kind 7) is laid
 * out: the container is drawn into a bitmap of its size, which goes into imageState and to onCaptured
 * (the share page saves the bitmap imageState holds, W3.f_2.q). R8 merged several runnables here;
 * the kind that posts it is 2, the capture, and no other kind is called.
 */
public final class DrawAction implements Runnable {
    public final FrameLayout container;
    public final MutableState boundsState;
    public final MutableState imageState;
    public final Function1 onCaptured;
    public final int kind;

    public DrawAction(FrameLayout container, MutableState boundsState, MutableState imageState, Function1 onCaptured, int kind) {
        this.container = container;
        this.boundsState = boundsState;
        this.imageState = imageState;
        this.onCaptured = onCaptured;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A container its parent has not laid out yet takes the size ActionHandler kind 7 gave it.
        if (this.container.getWidth() <= 0 || this.container.getHeight() <= 0) {
            android.view.ViewGroup.LayoutParams params = this.container.getLayoutParams();
            if (params == null || params.width <= 0 || params.height <= 0) {
                return;
            }
            this.container.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(params.width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(params.height, android.view.View.MeasureSpec.EXACTLY));
            this.container.layout(0, 0, params.width, params.height);
        }
        Bitmap bitmap = Bitmap.createBitmap(this.container.getWidth(), this.container.getHeight(), Bitmap.Config.ARGB_8888);
        this.container.draw(new Canvas(bitmap));
        this.imageState.setValue(bitmap);
        this.onCaptured.invoke(bitmap);
    }
}
