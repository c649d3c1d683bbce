/*
 * Pre-draw listener for a ComposeView. On the first pre-draw pass only, it posts a DrawAction of
 * kind 2 carrying the container, two states and a callback, then unregisters itself.
 */
package app.analytics2;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import draw.DrawAction;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function1;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Set before posting, so later passes skip the work even if posting or removal throws.
     */
    public boolean drawn;
    public final FrameLayout container;
    public final MutableState visibleState;
    public final MutableState hiddenState;
    public final Function1 callback;
    public final ComposeView view;

    public OneShotPreDrawListener(ComposeView view, FrameLayout container, MutableState visibleState, MutableState hiddenState, Function1 callback) {
        this.view = view;
        this.container = container;
        this.visibleState = visibleState;
        this.hiddenState = hiddenState;
        this.callback = callback;
    }

    public final boolean onPreDraw() {
        ComposeView view = this.view;
        try {
            if (!this.drawn) {
                this.drawn = true;
                FrameLayout container = this.container;
                MutableState visibleState = this.visibleState;
                MutableState hiddenState = this.hiddenState;
                Function1 callback = this.callback;
                view.post(new DrawAction(container, visibleState, hiddenState, callback, 2));
                view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
        } catch (Exception e) {
            // Exceptions are only printed, so a failure here never cancels drawing.
            e.printStackTrace();
        }
        // Returning true lets every draw pass go ahead, including the first.
        return true;
    }
}
