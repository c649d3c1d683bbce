package lib.androidx.rate;

import android.animation.ValueAnimator;

/**
 * Passes each ValueAnimator update to one of four StarRippleView update methods, chosen by action.
 * 0 goes to light outer, 1 to blue outer, 2 to light inner, and any other value to blue inner.
 */
public final class StarRippleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final StarRippleView rippleView;

    public StarRippleAnimatorListener(StarRippleView rippleView, int action) {
        this.action = action;
        this.rippleView = rippleView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator is passed through unchanged, so the chosen method receives the live
        // animator on every frame.
        switch (this.action) {
            case 0:
                StarRippleView.updateLightOuter(this.rippleView, animation);
                return;
            case 1:
                StarRippleView.updateBlueOuter(this.rippleView, animation);
                return;
            case 2:
                StarRippleView.updateLightInner(this.rippleView, animation);
                return;
            default:
                StarRippleView.updateBlueInner(this.rippleView, animation);
                return;
        }
    }
}
