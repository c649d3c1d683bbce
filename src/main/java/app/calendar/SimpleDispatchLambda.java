/*
 * Maps an int classId to one of thirty argument-free composables and calls the chosen one when
 * invoked with a Composer and an Integer. No state besides classId is kept, so two instances with
 * the same id behave identically. No branch uses the incoming Integer's value. Every branch passes
 * T.q_2.W(1) as the first argument and the Composer as the second, which is the reverse of the
 * order used by the other dispatchers in this package, where the Composer comes before the flag
 * value.
 */
package app.calendar;

import app.ads.AdDebugUtils;
import app.ads.ContextCallback;
import app.ads.ui.AdScreens;
import app.plan.RateUsDialogKt;
import app.ui6.AppScreensKt;
import app.ui7.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class SimpleDispatchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 28 each have their own case. Every other value, including negatives, lands in
     * the default PageIndicator branch.
     */
    public final int classId;

    /**
     * Only i2 is stored and selects the branch.
     */
    public SimpleDispatchLambda(int i, int i2) {
        this.classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cases run without gaps from 0 to 28. Adding a screen means adding a case with a new
        // id; changing what an existing id calls changes what every caller using that id draws.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branches 0 to 11 and branch 22 all route to AdDebugUtils. They cover ad type
                // settings, reminders, the guide banner, test groups, language, clearing the
                // remove-ad state, the open-ad test, forced server error and timeout, the quiz
                // notification, the GDPR dialog and note content.
                AdDebugUtils.AdTypeSettings(T.q_2.W(1), composer);
                return ib.x_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.addNightReminder(T.q_2.W(1), composer2);
                return ib.x_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.showGuideBannerAd(T.q_2.W(1), composer3);
                return ib.x_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.AdTestGroupList(T.q_2.W(1), composer4);
                return ib.x_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.showReminderDialog(T.q_2.W(1), composer5);
                return ib.x_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.LanguageSettings(T.q_2.W(1), composer6);
                return ib.x_2.a;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.previewClearRemoveAdState(T.q_2.W(1), composer7);
                return ib.x_2.a;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.previewOpenAdTest(T.q_2.W(1), composer8);
                return ib.x_2.a;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.showForcedServerError(T.q_2.W(1), composer9);
                return ib.x_2.a;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.addQuizNotification(T.q_2.W(1), composer10);
                return ib.x_2.a;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.showGdprDialog(T.q_2.W(1), composer11);
                return ib.x_2.a;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.showForcedTimeout(T.q_2.W(1), composer12);
                return ib.x_2.a;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branches 12 to 15 and branch 25 go to AppScreensKt, covering time format, the
                // number grid, the exact-alarm section, the settings screen and renderContent.
                AppScreensKt.timeFormatSection(T.q_2.W(1), composer13);
                return ib.x_2.a;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppScreensKt.numberGrid(T.q_2.W(1), composer14);
                return ib.x_2.a;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppScreensKt.ExactAlarmSection(T.q_2.W(1), composer15);
                return ib.x_2.a;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppScreensKt.SettingsScreen(T.q_2.W(1), composer16);
                return ib.x_2.a;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branch 16 and branches 26 to 28 go to ComposeUtils, for theme settings, the home
                // screen, the about section and settings content.
                ComposeUtils.showThemeSettings(T.q_2.W(1), composer17);
                return ib.x_2.a;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branch 17 calls androidx.work.A_2.a with the same flag-then-Composer argument
                // order as the other branches.
                androidx.work.A_2.a(T.q_2.W(1), composer18);
                return ib.x_2.a;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branches 18 and 19 both call RateUsDialogContent, so either id produces the same
                // output. Branches 20 and 21 call ChapterRateContent and PageRatingEffect from the
                // same class.
                RateUsDialogKt.RateUsDialogContent(T.q_2.W(1), composer19);
                return ib.x_2.a;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                RateUsDialogKt.RateUsDialogContent(T.q_2.W(1), composer20);
                return ib.x_2.a;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                RateUsDialogKt.ChapterRateContent(T.q_2.W(1), composer21);
                return ib.x_2.a;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                RateUsDialogKt.PageRatingEffect(T.q_2.W(1), composer22);
                return ib.x_2.a;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdDebugUtils.showNoteContent(T.q_2.W(1), composer23);
                return ib.x_2.a;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branches 23 and 24 call the main and secondary content functions of
                // ContextCallback.
                ContextCallback.MainContent(T.q_2.W(1), composer24);
                return ib.x_2.a;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContextCallback.SecondaryContent(T.q_2.W(1), composer25);
                return ib.x_2.a;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppScreensKt.renderContent(T.q_2.W(1), composer26);
                return ib.x_2.a;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.showHomeScreen(T.q_2.W(1), composer27);
                return ib.x_2.a;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.showAboutSection(T.q_2.W(1), composer28);
                return ib.x_2.a;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.showSettingsContent(T.q_2.W(1), composer29);
                return ib.x_2.a;
            // Reached for classId 29 and for any id outside 0 to 28.
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdScreens.PageIndicator(T.q_2.W(1), composer30);
                return ib.x_2.a;
        }
    }
}
