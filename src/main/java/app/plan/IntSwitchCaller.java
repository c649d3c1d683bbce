/*
 * Picks one of thirty branches by a fixed kind and calls a no-argument composable with only
 * q_2.W(1) and the Composer. This lets a single Function2 class serve as the content lambda for
 * many screens and sections across AdScreens, RecordUtils, e0_2, CalendarUtils and AppUiHelpers.
 * The second invoke argument is cast to Number and ignored, and every branch returns Unit.
 */
package app.plan;

import app.ads.ui.AdScreens;
import app.audio.AppUiHelpers;
import app.core.CalendarUtils;
import app.record.RecordUtils;
import H7.e0_2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.jvm.functions.Function2;

public final class IntSwitchCaller implements Function2 {
    /**
     * Kinds 0 to 8 go to AdScreens, 9 to 16 to RecordUtils, 17 to 20 to e0_2, 21 to 24 to
     * CalendarUtils and 25 to 28 to AppUiHelpers. Any other value, such as 29 or -1, reaches
     * ShowHomeRedirect.
     */
    public final int kind;

    public IntSwitchCaller(int priority, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // Kinds 17 and 20 both call bindNetworkErrorState, and 18 and 19 both call
        // bindReviewState. Either number of each pair therefore takes the same path.
        switch (kind) {
            case 0:
                AdScreens.showPlaceholder(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 1:
                AdScreens.StatusHeader(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 2:
                AdScreens.drawProfileScreen(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 3:
                AdScreens.BindStatus(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 4:
                AdScreens.SettingsScreen(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 5:
                AdScreens.SelectedPageCard(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 6:
                AdScreens.drawSummaryScreen(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 7:
                AdScreens.Divider(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 8:
                AdScreens.TitleText(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 9:
                RecordUtils.showRecordCount(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 10:
                RecordUtils.showRecordTitle(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 11:
                RecordUtils.showRecordDate(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 12:
                RecordUtils.showRecordNote(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 13:
                RecordUtils.showRecordStatus(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 14:
                RecordUtils.showRecordDetail(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 15:
                RecordUtils.showRecordHeader(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 16:
                RecordUtils.showRecordFooter(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 17:
                e0_2.bindNetworkErrorState(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 18:
                e0_2.bindReviewState(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 19:
                e0_2.bindReviewState(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 20:
                e0_2.bindNetworkErrorState(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 21:
                CalendarUtils.showCalendarMonth(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 22:
                CalendarUtils.showCalendarWeek(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 23:
                CalendarUtils.showCalendarDay(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 24:
                CalendarUtils.showCalendarEvent(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 25:
                AppUiHelpers.ShowTitle(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 26:
                AppUiHelpers.ShowPlanPage(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 27:
                AppUiHelpers.ShowQuizList(q_2.W(1), composer);
                return Unit.INSTANCE;
            case 28:
                AppUiHelpers.ShowStartupScreen(q_2.W(1), composer);
                return Unit.INSTANCE;
            default:
                AppUiHelpers.ShowHomeRedirect(q_2.W(1), composer);
                return Unit.INSTANCE;
        }
    }
}
