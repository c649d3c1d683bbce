/*
 * Wraps an Activity as a two-argument composable callback that draws one of three ad-related
 * pieces of UI, chosen by classId. A classId of 0 shows the reset-daily-limit dialog, 1 shows the
 * remove-ad button, and any other value runs the GDPR consent content. Every branch casts the
 * first argument to Composer, unboxes the second, and passes the Activity, the Composer and
 * T.q_2.W(1) to the chosen function.
 */
package app.calendar;

import android.app.Activity;
import app.ads.AdDebugUtils;
import app.ui5.AdsHelper;
import androidx.compose.runtime.Composer;

public final class ActivityLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final Activity $activity;

    /**
     * Only i2 becomes classId; the Activity is kept for all three branches.
     */
    public ActivityLambda(Activity activity, int i, int i2) {
        this.classId = i2;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flag value handed on is built from the constant 1 alone, not from the
                // caller's Integer argument. So no outer flag bits reach the callee.
                int changed = T.q_2.W(1);
                AdDebugUtils.showResetDailyLimitDialog(this.$activity, composer, changed);
                return ib.x_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = T.q_2.W(1);
                AdDebugUtils.showRemoveAdButton(this.$activity, composer2, changed2);
                return ib.x_2.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = T.q_2.W(1);
                AdsHelper.handleGdprConsent(this.$activity, composer3, changed3);
                return ib.x_2.a;
        }
    }
}
