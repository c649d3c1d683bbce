/*
 * Adapts a two-argument callback, a Composer plus an Integer, into one of two screen calls chosen
 * by the mode fixed at construction. Both paths pass the same captured activity, audio setting and
 * view model, and both return Unit.
 */
package app.quiz;

import android.app.Activity;
import app.audio.AppUiHelpers;
import app.guide.VerseScreensKt;
import app.audio.AudioSetting;
import app.startup.MainViewModel;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityActionLambda implements Function2 {
    public final int mode;
    public final Activity activity;
    public final AudioSetting config;
    public final MainViewModel callback;

    public ActivityActionLambda(Activity activity, AudioSetting config, MainViewModel callback, int unused, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        // o must be a Composer. The Integer that follows is only touched through getClass, so a
        // null there throws NullPointerException before either screen is called.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (mode) {
            case 0:
                {
                    int changed = q_2.W(1);
                    Activity activity = this.activity;
                    MainViewModel callback = this.callback;
                    AppUiHelpers.ShowSubscriptionPanel(activity, this.config, callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Every mode other than 0, not just 1, lands here. It calls handlePurchaseState with
            // the same arguments the subscription branch uses.
            default:
                {
                    int changed = q_2.W(1);
                    Activity activity = this.activity;
                    MainViewModel callback = this.callback;
                    VerseScreensKt.handlePurchaseState(activity, this.config, callback, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
