/*
 * Smooth scroller for a carousel that keeps the CarouselLayoutManager it was built for, while
 * LinearSmoothScroller receives the Context.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {

    /**
     * Fixed at construction; each override reads it before returning.
     */
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        this.layoutManager.getClass();
        throw null;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        this.layoutManager.getClass();
        return null;
    }
}
