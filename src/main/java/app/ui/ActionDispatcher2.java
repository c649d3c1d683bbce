/*
 * Maps an integer variant, fixed at construction, to a single composable call, so one Function2
 * class stands in for many separate content lambdas. invoke treats its first argument as the
 * Composer, ignores the second, computes an int with T.q_2.W and passes both to the helper the
 * variant selects, then returns Unit. Variants 0 to 28 each have a case, and any other value runs
 * the default branch.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.ads.AdDebugUtils;
import app.debug.ConsentPrompts;
import app.ui2.ComposeWrapperHelpers;
import app.ui5.AdsHelper;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher2 implements Function2 {
    /**
     * Set once in the constructor and final, so a given instance calls the same helper on every
     * invoke.
     */
    public final int variant;

    public ActionDispatcher2(int i, int i2) {
        this.variant = i2;
        // Reading the field makes sure its class is initialised.
        b0.a_2 cache = ComposeLambdaCache.lambda;
    }

    /**
     * Sets the variant the same way but does not read ComposeLambdaCache.lambda, so creating an
     * instance through this overload does not by itself initialise that class.
     */
    public ActionDispatcher2(int i, int i2, boolean z) {
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This one Unit instance is returned from every branch.
        Unit unit = Unit.INSTANCE;
        // A caller must pass a Composer first or the cast throws ClassCastException; the second
        // argument is never read.
        Composer composer = (Composer) obj;
        // Example: variant 4 calls AdsHelper.showUsageFlow(T.q_2.W(1), composer), while variant 40
        // or -1 matches no case and runs previewQuizBottomBannerError.
        switch (this.variant) {
            case 0:
                ComposeWrapperHelpers.showDeviceCheck(T.q_2.W(1), composer);
                return unit;
            case 1:
                ComposeWrapperHelpers.deviceCheckEffect(T.q_2.W(1), composer);
                return unit;
            // Variants 2 through 13 all call into AdsHelper.
            case 2: {
                // Only this branch and variant 9 pass T.q_2.W(7); every other case passes
                // T.q_2.W(1).
                int i = T.q_2.W(7);
                b0.a_2 cache = ComposeLambdaCache.lambda;
                AdsHelper.showRemoveAdsFlow(i, composer);
                return unit;
            }
            case 3:
                AdsHelper.showSwitchFlow(T.q_2.W(1), composer);
                return unit;
            case 4:
                AdsHelper.showUsageFlow(T.q_2.W(1), composer);
                return unit;
            case 5:
                AdsHelper.showRowFlow(T.q_2.W(1), composer);
                return unit;
            case 6:
                AdsHelper.showTimerFlow(T.q_2.W(1), composer);
                return unit;
            case 7:
                AdsHelper.showPageFlow(T.q_2.W(1), composer);
                return unit;
            case 8:
                AdsHelper.showDialogFlow(T.q_2.W(1), composer);
                return unit;
            case 9: {
                int i = T.q_2.W(7);
                b0.a_2 cache = ComposeLambdaCache.lambda;
                AdsHelper.showCountFlow(i, composer);
                return unit;
            }
            case 10:
                AdsHelper.showHeaderFlow(T.q_2.W(1), composer);
                return unit;
            case 11:
                AdsHelper.showIconFlow(T.q_2.W(1), composer);
                return unit;
            case 12:
                AdsHelper.showLabelFlow(T.q_2.W(1), composer);
                return unit;
            case 13:
                AdsHelper.showBannerFlow(T.q_2.W(1), composer);
                return unit;
            // Variants 14 and 15 call two members of android.support.v4.media.session.b_2 with the
            // same argument pattern as the other branches.
            case 14:
                android.support.v4.media.session.b_2.x(T.q_2.W(1), composer);
                return unit;
            case 15:
                android.support.v4.media.session.b_2.a(T.q_2.W(1), composer);
                return unit;
            // Variants 16 to 18 go to ConsentPrompts.
            case 16:
                ConsentPrompts.showPremiumPrompt(T.q_2.W(1), composer);
                return unit;
            case 17:
                ConsentPrompts.showGdprDialog(T.q_2.W(1), composer);
                return unit;
            case 18:
                ConsentPrompts.showGdprDialog(T.q_2.W(1), composer);
                return unit;
            // Variants 19 to 21 go to AppScreensKt.
            case 19:
                AppScreensKt.showRatingPrompt(T.q_2.W(1), composer);
                return unit;
            case 20:
                AppScreensKt.expandableInfoPanel(T.q_2.W(1), composer);
                return unit;
            case 21:
                AppScreensKt.showRatingPrompt(T.q_2.W(1), composer);
                return unit;
            // Variants 22 to 28 and the default all go to AdDebugUtils.
            case 22:
                AdDebugUtils.previewOpenAdTest(T.q_2.W(1), composer);
                return unit;
            case 23:
                AdDebugUtils.showForcedServerError(T.q_2.W(1), composer);
                return unit;
            case 24:
                AdDebugUtils.showFloatingWindow(T.q_2.W(1), composer);
                return unit;
            case 25:
                AdDebugUtils.showGuideBannerAd(T.q_2.W(1), composer);
                return unit;
            case 26:
                AdDebugUtils.showAdSourceList(T.q_2.W(1), composer);
                return unit;
            case 27:
                AdDebugUtils.showAdTypeSettings(T.q_2.W(1), composer);
                return unit;
            case 28:
                AdDebugUtils.previewUnlockAllPlanDays(T.q_2.W(1), composer);
                return unit;
            default:
                AdDebugUtils.previewQuizBottomBannerError(T.q_2.W(1), composer);
                return unit;
        }
    }
}
