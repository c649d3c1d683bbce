/*
 * A dispose handler for a Compose disposable effect that cleans up the state the effect held. Kind
 * 0 resets a boolean state to FALSE. Any other kind treats the state as holding a
 * LottieAnimationView: it cancels the animation, clears the composition of its LottieDrawable and
 * sets the state to null.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public final class DisposeLottieCallback implements DisposableEffectResult {

    public final int kind;
    public final MutableState anchor;

    public DisposeLottieCallback(MutableState mutableState, int i) {
        this.kind = i;
        this.anchor = mutableState;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // This kind does no animation work, so here the state is expected to hold a
                // Boolean.
                this.anchor.setValue(Boolean.FALSE);
                return;
            case 1:
                releaseAnimation();
                return;
            default:
                releaseAnimation();
                return;
        }
    }

    // Stops the held animation, releases its drawable and clears the state.
    private void releaseAnimation() {
        MutableState anchor = this.anchor;
        try {
            // A null value skips both the cancel and the drawable lookup; a value that is not a
            // LottieAnimationView throws ClassCastException, which the catch below prints.
            LottieAnimationView value = (LottieAnimationView) anchor.getValue();
            if (value != null) {
                value.cancelAnimation();
            }
            ImageView value1 = (LottieAnimationView) anchor.getValue();
            Drawable drawable;
            if (value1 != null) {
                drawable = value1.getDrawable();
            } else {
                drawable = null;
            }
            LottieDrawable lottieDrawable;
            // Only a drawable of type LottieDrawable gets the extra call; a null view or any other
            // drawable skips it.
            if (drawable instanceof LottieDrawable) {
                lottieDrawable = (LottieDrawable) drawable;
            } else {
                lottieDrawable = null;
            }
            if (lottieDrawable != null) {
                lottieDrawable.clearComposition();
            }
            // Cleared last, so if any earlier step throws, the state keeps its view.
            anchor.setValue(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
