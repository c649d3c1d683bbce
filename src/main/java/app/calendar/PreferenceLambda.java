/*
 * Performs one of four no-argument actions with a stored int and MutableState, chosen by classId.
 * Branches 0 and 1 set the state to false and save the int under a preference key. Branch 2
 * returns a plan by index. The default either pauses the audio player or seeks it to a position.
 */
package app.calendar;

import app.ui6.AppHelpers;
import app.analytics.AppGlobals;
import app.audio2.AudioMessage;
import app.audio2.AudioPlayerManager;
import app.plan3.PlanBean;
import app.plan3.PlanCategoryBean;
import app.ui6.AppScreensKt;
import androidx.compose.runtime.MutableState;

public final class PreferenceLambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final int $seconds;
    public final MutableState $value$delegate;

    public PreferenceLambda(int i, int i2, MutableState mutableState) {
        this.classId = i2;
        this.$seconds = i;
        this.$value$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$value$delegate.setValue(Boolean.FALSE);
                // The state is set to false before the preference write; branches 0 and 1 differ
                // only in the key.
                AppHelpers.setIntPref(AppGlobals.getAppContext(), this.$seconds, "home_ad_type");
                return ib.x_2.a;
            case 1:
                this.$value$delegate.setValue(Boolean.FALSE);
                AppHelpers.setIntPref(AppGlobals.getAppContext(), this.$seconds, "show_guide_layout");
                return ib.x_2.a;
            case 2:
                // Here $seconds is a list index; a value outside the plan list's range makes get
                // throw.
                return (PlanBean) ((PlanCategoryBean) this.$value$delegate.getValue()).getPlanBeans().get(this.$seconds);
            default:
                // When androidx.work.A_2.Z returns true for the current AudioMessage, the player
                // pauses. Otherwise it seeks to $seconds.
                if (androidx.work.A_2.Z((AudioMessage) this.$value$delegate.getValue())) {
                    AudioPlayerManager.INSTANCE.pause();
                } else {
                    AudioPlayerManager.INSTANCE.seekTo(this.$seconds);
                }
                return ib.x_2.a;
        }
    }
}
