/*
 * Runs one of five no-argument actions on a stored object and boolean, chosen by classId. The
 * actions are: opening the privacy policy; calling Jh.a; stopping and releasing a Lottie view held
 * in state; setting select-all on a DownloadViewModel; or invoking a stored function only when the
 * flag is true. The two constructors differ only in argument order, and each stores all three
 * values.
 */
package app.calendar;

import android.app.Activity;
import app.ads.ui.AdScreens;
import app.downloads.DownloadViewModel;
import app.ui6.AppScreensKt;
import com.airbnb.lottie.LottieAnimationView;
import com.inmobi.media.Jh;
import androidx.compose.runtime.MutableState;

public final class LottieStopLambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final boolean $index;
    public final Object $viewModel;

    public LottieStopLambda(Object obj, boolean z, int i) {
        this.classId = i;
        this.$viewModel = obj;
        this.$index = z;
    }

    public LottieStopLambda(boolean z, Object obj, int i) {
        this.classId = i;
        this.$index = z;
        this.$viewModel = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                AppScreensKt.openPrivacyPolicy((Activity) this.$viewModel, this.$index);
                return ib.x_2.a;
            case 1:
                // Only this branch returns the callee's result instead of ib.x_2.a.
                return Jh.a((Jh) this.$viewModel, this.$index);
            case 2:
                MutableState mutableState = (MutableState) this.$viewModel;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) mutableState.getValue();
                // The view in the state may already be null, so the cancel is guarded. The recycle
                // call still runs and receives whatever the state holds.
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                }
                // The flag picks the second argument: false gives 5 and true gives 6.
                AdScreens.recycleLottieBitmaps((LottieAnimationView) mutableState.getValue(), !this.$index ? 5 : 6);
                // The state is cleared last, after the cancel and the recycle. A second call
                // therefore finds null, skips the cancel and passes null to the recycle.
                mutableState.setValue(null);
                return ib.x_2.a;
            case 3:
                ((DownloadViewModel) this.$viewModel).setSelectAll(this.$index);
                return ib.x_2.a;
            default:
                // In the default branch, a false flag means nothing is invoked and ib.x_2.a is
                // still returned.
                if (this.$index) {
                    ((kotlin.jvm.functions.Function0) this.$viewModel).invoke();
                }
                return ib.x_2.a;
        }
    }
}
