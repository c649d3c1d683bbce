package lib.androidx.rate;

import android.animation.ValueAnimator;

/**
 * Passes each frame of a ValueAnimator to one of four RateUsDialog star animation handlers, chosen
 * by action. 0 goes to star 1, 1 to star 2, 2 to star 3, and any other value to star 4.
 */
public final class UsDialogAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final RateUsDialog dialog;
    /**
     * firstAnimator and secondAnimator are fixed at construction. They are handed to the handler
     * on every frame, together with the animator whose update fired the call.
     */
    public final ValueAnimator firstAnimator;
    public final ValueAnimator secondAnimator;

    public UsDialogAnimatorListener(RateUsDialog dialog, ValueAnimator firstAnimator, ValueAnimator secondAnimator, int action) {
        this.action = action;
        this.dialog = dialog;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.action) {
            case 0:
                RateUsDialog.onStar1AnimUpdate(this.dialog, this.firstAnimator, this.secondAnimator, animation);
                return;
            case 1:
                RateUsDialog.onStar2AnimUpdate(this.dialog, this.firstAnimator, this.secondAnimator, animation);
                return;
            case 2:
                RateUsDialog.onStar3AnimUpdate(this.dialog, this.firstAnimator, this.secondAnimator, animation);
                return;
            default:
                RateUsDialog.onStar4AnimUpdate(this.dialog, this.firstAnimator, this.secondAnimator, animation);
                return;
        }
    }
}
