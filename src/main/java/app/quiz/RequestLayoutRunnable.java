/*
 * Requests a fresh layout around a ViewGroup, with the approach set by mode. Mode 0 requests
 * layout on the root view. Mode 1 looks for a Compose parent via AdDebugUtils.findComposeView and,
 * when none is found, posts a mode 2 copy of itself. Mode 2 repeats that lookup once without
 * reposting.
 */
package app.quiz;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import app.ads.AdDebugUtils;

public final class RequestLayoutRunnable implements Runnable {
    public final int mode;
    public final ViewGroup view;

    public RequestLayoutRunnable(ViewGroup group, int i) {
        mode = i;
        view = group;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    View view = this.view;
                    try {
                        view.getRootView().requestLayout();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 1:
                {
                    ViewGroup view = this.view;
                    ViewParent parent = AdDebugUtils.findComposeView(view.getParent());
                    // The retry happens at most once, because the mode 2 runnable never reposts. A
                    // view that still lacks a Compose parent after 400 ms gets no layout request.
                    if (parent == null) {
                        // no parent found yet, try again later
                        view.postDelayed(new RequestLayoutRunnable(view, 2), 400L);
                    } else {
                        parent.requestLayout();
                    }
                    return;
                }
            default:
                {
                    View view = this.view;
                    // Unlike mode 1, this branch catches and prints any exception from the lookup
                    // or from requestLayout, so a failure during the delayed retry does not escape
                    // the posted runnable.
                    try {
                        ViewParent parent = AdDebugUtils.findComposeView(view.getParent());
                        if (parent != null) {
                            parent.requestLayout();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
