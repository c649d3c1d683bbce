/*
 * Draws debug lines over a RecyclerView, one for each entry in debugKeylines. Each is a vertical
 * line at x = 0 spanning the carousel's padded height, drawn with one shared Paint whose width and
 * color are reset on every draw.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint = new Paint();
    public final List debugKeylines;

    public CarouselDecoration() {
        // debugKeylines wraps a fresh empty list as unmodifiable, so entries cannot be added
        // through this field.
        this.debugKeylines = Collections.unmodifiableList(new ArrayList());
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        Paint paint = this.paint;
        // The constructor's 5px width is overwritten here on every draw by a dimension resource.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(2131166022));
        for (Object keyline : (List<?>) this.debugKeylines) {
            keyline.getClass();
            paint.setColor(q1.a_2.b(0.0f, -65281, -16776961));
            // The RecyclerView's layout manager must be a CarouselLayoutManager; any other manager
            // makes these casts throw ClassCastException.
            float paddingTop = ((CarouselLayoutManager) recyclerView.getLayoutManager()).getPaddingTop();
            RecyclerView.LayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            canvas.drawLine(0.0f, paddingTop, 0.0f, layoutManager.getHeight() - layoutManager.getPaddingBottom(), paint);
        }
    }
}
