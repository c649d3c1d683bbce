/*
 * Runs one of five actions on a MainViewModel, chosen by classId. The actions are: launching an
 * update; setting notify and flag, then navigating back; resetting the open-Bible animation;
 * pushing a new ChapterPageBean into locationState; or launching an update that also carries a
 * resource id. Coroutine work goes through launchIoIn or launchDefaultIn, so those branches return
 * before the work finishes.
 */
package app.calendar;

import app.ads.AdDebugUtils;
import app.bible.bean.ChapterPageBean;
import app.startup.MainViewModel;
import app.startup.ResetOpenBibleAnim;
import app.startup.UpdateCoroutine;
import app.startup.UpdateWithMessageCoroutine;
import app.util.CoroutineHelpersKt;
import app.ui7.ComposeUtils;

public final class ViewModelActionLambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final MainViewModel $viewModel;

    public ViewModelActionLambda(MainViewModel mainViewModel, int i) {
        this.classId = i;
        this.$viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                MainViewModel mainViewModel = this.$viewModel;
                // The true argument matches the one in the default branch, which adds a resource
                // id for the message.
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(mainViewModel), new UpdateCoroutine(mainViewModel, true, null));
                return ib.x_2.a;
            case 1:
                MainViewModel mainViewModel2 = this.$viewModel;
                // The notify flag is set only when the feature check passes. The flag set and the
                // back navigation run either way.
                if (AdDebugUtils.isFeatureEnabled()) {
                    mainViewModel2.setNotify(true);
                }
                mainViewModel2.setFlag(true);
                ComposeUtils.navigateBack();
                return ib.x_2.a;
            case 2:
                MainViewModel mainViewModel3 = this.$viewModel;
                // This reset uses launchDefaultIn, not the launchIoIn call used by the two update
                // branches.
                CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(mainViewModel3), new ResetOpenBibleAnim(mainViewModel3, null));
                return ib.x_2.a;
            case 3:
                // A new ChapterPageBean is built on every call, so repeated invocations each hand
                // locationState.h a separate instance, with null as the first argument.
                this.$viewModel.locationState.h(null, new ChapterPageBean(null, 0, 0, 0, 31, 0));
                return ib.x_2.a;
            default:
                // Only starting the launch sits inside the try. An exception raised while starting
                // it is printed and the action still returns ib.x_2.a. Failures inside the
                // launched coroutine itself do not reach this catch.
                try {
                    MainViewModel mainViewModel4 = this.$viewModel;
                    mainViewModel4.getClass();
                    CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(mainViewModel4), new UpdateWithMessageCoroutine(mainViewModel4, true, 2131951797, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return ib.x_2.a;
        }
    }
}
