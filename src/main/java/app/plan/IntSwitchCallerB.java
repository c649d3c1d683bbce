/*
 * Dispatches on a fixed kind, mostly to no-argument composables called with a q_2.W value and the
 * first argument cast to Composer, so one Function2 class can serve as many content lambdas. Three
 * kinds break that shape. One hands back its first argument as a Boolean, and two merge a
 * coroutine context with an element, returning the merged context instead of Unit. The second
 * argument is read only by the two context kinds, so composable kinds accept anything there.
 */
package app.plan;

import app.ads.ui.AdScreens;
import app.audio.AppUiHelpers;
import app.ui3.AppUtils;
import app.ui5.AdsHelper;
import app.ui7.ComposeUtils;
import H7.e0_2;
import W3.f_2;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.jvm.functions.Function2;

public final class IntSwitchCallerB implements Function2 {
    /**
     * Values 0 to 28 each pick a specific branch. Any other value, e.g. 29 or -3, calls
     * AdsHelper.bindSecondaryToggle.
     */
    public final int kind;

    public IntSwitchCallerB(int kind) {
        this.kind = kind;
    }

    public IntSwitchCallerB(int priority, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                AppUiHelpers.ShowEmptyState(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 1:
                AppUiHelpers.ShowDayList(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 2:
                AppUiHelpers.ShowPremiumBadge(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 3:
                AppUtils.UserSection(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 5 both call CountDisplay, just as 15 and 16 both call
                // ShowRatingPrompt and 27 and 28 both call ShowLoadingIfNeeded.
                AppUtils.CountDisplay(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 5:
                AppUtils.CountDisplay(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 6:
                // Kind 6 is the only branch that passes q_2.W(7) rather than q_2.W(1).
                AppUtils.InfoCard(q_2.W(7), (Composer) arg0);
                return Unit.INSTANCE;
            case 7:
                AppUtils.DrawBackground(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 8:
                AdsHelper.SettingsScreen(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 9:
                AdsHelper.ActionIcon(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 10:
                AdsHelper.showFinishPlanScreen(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 11:
                android.support.v4.media.session.b_2.y(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            // cases 12 to 14 are not composable calls: they take a flag or coroutine contexts
            case 12:
                // The first argument is returned unchanged and arg1 is never read. A non-Boolean
                // value throws ClassCastException, while null passes the cast and comes back as
                // null.
                return (Boolean) arg0;
            case 13:
                CoroutineContext.Element operation = (CoroutineContext.Element) arg1;
                // CoroutineContext.plus returns a new context holding the element, replacing any
                // element with the same key. Kinds 13 and 14 take identical steps.
                return ((CoroutineContext) arg0).plus(operation);
            case 14:
                CoroutineContext.Element operation2 = (CoroutineContext.Element) arg1;
                return ((CoroutineContext) arg0).plus(operation2);
            case 15:
                p7.b_2.ShowRatingPrompt(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 16:
                p7.b_2.ShowRatingPrompt(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 17:
                ComposeUtils.showLetterBoxes(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 18:
                ComposeUtils.showHighlightedTitle(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 19:
                AdScreens.showQuizCompleteScreen(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 20:
                AdScreens.SettingsPanel(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 21:
                AdScreens.ActivityScaffold(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 22:
                e0_2.ActivityBannerHost(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 23:
                e0_2.AdPlaceholder(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 24:
                e0_2.LoadingAnimation(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 25:
                e0_2.bindActivityState(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 26:
                AppUiHelpers.ShowSubscriptionScreen(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 27:
                f_2.ShowLoadingIfNeeded(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            case 28:
                f_2.ShowLoadingIfNeeded(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
            default:
                AdsHelper.bindSecondaryToggle(q_2.W(1), (Composer) arg0);
                return Unit.INSTANCE;
        }
    }
}
