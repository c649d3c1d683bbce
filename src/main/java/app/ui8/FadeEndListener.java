/*
 * An Animation.AnimationListener that acts only when the animation ends: it runs the stored
 * action, then hides primaryView and, if present, secondaryView.
 */
package app.ui8;

import android.view.View;
import android.view.animation.Animation;
import app.calendar.ViewModelActionLambda;

public final class FadeEndListener implements Animation.AnimationListener {
    public final ViewModelActionLambda onEnd;
    public final View primaryView;
    public final View secondaryView;

    public FadeEndListener(ViewModelActionLambda onEnd, View primaryView, View secondaryView) {
        this.onEnd = onEnd;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Any exception from the action or the visibility calls is caught and printed, so a
        // throwing onEnd leaves both views visible but does not propagate. 8 is View.GONE.
        try {
            this.onEnd.invoke();
            this.primaryView.setVisibility(8);
            View view = this.secondaryView;
            if (view != null) {
                view.setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
