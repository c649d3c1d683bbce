package app.ads;

import android.content.Context;

/**
 * Base of the app's ad and permission callbacks. Each event method does nothing here; a
 * subclass overrides the events it reacts to (AnalyticsRunnable the ad events,
 * PermissionGrantCallback the grant).
 */
public class ContextCallback {

    /** The reader voice from "play_bible_voice": 0 the man's, any other the woman's; -1 until loaded. */
    public static int voiceSetting = -1;

    public ContextCallback() {
    }

    /** The ad was clicked. */
    public void onAdClick() {
    }

    /** The ad was shown to the user. */
    public void onAdImpression() {
    }

    /** The ad failed to load or to show. */
    public void onAdFailed() {
    }

    /** The ad finished successfully (loaded, or the reward was earned). */
    public void onAdSuccess(Context context) {
    }

    /** The ad was closed; result tells whether it had been shown through. */
    public void onAdClose(boolean result) {
    }

    /** The user left the ad before it finished. */
    public void onAdCancel() {
    }

    /** The permission asked for was granted. */
    public void onGranted(Context context) {
    }
}
