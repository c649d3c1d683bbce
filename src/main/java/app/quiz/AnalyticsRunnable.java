/*
 * Receives ad lifecycle events through ContextCallback and routes each one by kind, casting
 * payload back to the type that kind expects. For kind 0, each event becomes a new AudioSetting
 * code passed to MainViewModel.setTheme: click gives 5, failure 4, success 2 and a close with a
 * true result 3. For kind 2, the Function1 receives the outcome as a Boolean, true only on
 * success; anything it throws is printed and dropped. Kind 1 reacts only to clicks.
 */
package app.quiz;

import android.content.Context;
import androidx.work.A_2;
import app.ads.ContextCallback;
import app.audio.AudioSetting;
import app.startup.MainViewModel;
import app.ui6.AppScreensKt;
import kotlin.jvm.functions.Function1;

/*
    Ad callback shared by several call sites; kind selects the behaviour:
    0 forwards ad states to a MainViewModel, 1 logs splash ad clicks for a Context,
    2 passes the ad result to a Function1 callback.
*/
public final class AnalyticsRunnable extends ContextCallback {
    public final int kind;
    public final Object payload;

    /**
     * Nothing checks that mode and payload match here. A payload of the wrong type for its mode
     * shows up as a ClassCastException when the first event that mode handles arrives.
     */
    public AnalyticsRunnable(Object newContext, int mode) {
        super();
        this.kind = mode;
        this.payload = newContext;
    }

    private void clearPending() {
    }

    @Override
    public void onAdClick() {
        MainViewModel targetVM;
        AudioSetting targetTheme;
        Context context;
        switch (kind) {
            case 0:
                targetVM = (MainViewModel)payload;
                targetTheme = new AudioSetting(5);
                targetVM.setTheme(targetTheme);
                break;
            // The Context may be null, in which case both events are skipped. "first_process" is
            // logged only for a legacy version, while "all_user" is logged whenever the Context is
            // present.
            case 1:
                context = (Context)payload;
                if(context != null) {
                    try {
                        if(AppScreensKt.isLegacyVersion(context)) {
                            A_2.k0(context, "first_process", "splash_ad_click");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if(context != null) {
                    try {
                        A_2.k0(context, "all_user", "splash_ad_click");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    @Override
    public void onAdImpression() {
        // No kind reacts to impressions.
        switch (kind) {
            default:
                return;
        }
    }

    @Override
    public void onAdFailed() {
        MainViewModel targetVM;
        AudioSetting targetTheme;
        Function1 rewarded;
        switch (kind) {
            case 0:
                targetVM = (MainViewModel)payload;
                targetTheme = new AudioSetting(4);
                targetVM.setTheme(targetTheme);
                break;
            // A failed ad reports false, so a caller waiting for a reward gets an answer on
            // failure as well as on cancel.
            case 2:
                rewarded = (Function1)payload;
                try {
                    rewarded.invoke(Boolean.FALSE);
                } catch (Exception e) {
                    e.printStackTrace();;
                }
            default:
        }
    }

    @Override
    public void onAdSuccess(Context adContext) {
        MainViewModel targetVM;
        AudioSetting targetTheme;
        Function1 rewarded;
        switch (kind) {
            case 0:
                targetVM = (MainViewModel)payload;
                targetTheme = new AudioSetting(2);
                targetVM.setTheme(targetTheme);
                break;
            // The only path that reports true to the callback.
            case 2:
                rewarded = (Function1)payload;
                try {
                    rewarded.invoke(Boolean.TRUE);
                } catch (Exception e) {
                    e.printStackTrace();;
                }
            default:
        }

    }

    @Override
    public void onAdClose(boolean result) {
        MainViewModel targetVM;
        AudioSetting targetTheme;
        switch (kind) {
            case 0:
                // Only a close with result true changes the theme; a false close leaves the theme
                // as it was.
                if (result) {
                targetVM = (MainViewModel)payload;
                targetTheme = new AudioSetting(3);
                targetVM.setTheme(targetTheme);
                }
        }
    }

    @Override
    public void onAdCancel() {
        Function1 rewarded;
        switch (kind) {
            // Cancelling is reported the same way as a failure.
            case 2:
                rewarded = (Function1)payload;
                try {
                    rewarded.invoke(Boolean.FALSE);
                } catch (Exception e) {
                    e.printStackTrace();;
                }
            default:
        }
    }

}
