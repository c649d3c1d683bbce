/*
 * Dispatches on a fixed kind to one of ten composable calls. Each of them takes the same pair of
 * Function0 callbacks plus a Composer, so one class can stand in for several two-callback UI
 * entries. invoke casts its first argument to Composer and casts the second to Number only to
 * discard it. It then passes the stored callbacks in order, first then second, to the chosen
 * function along with an int built by q_2.W.
 */
package app.plan;

import app.ads.ui.AdScreens;
import app.audio.AppUiHelpers;
import app.record.RecordUtils;
import android.support.v4.media.session.b_2;
import W3.f_2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntPairCaller implements Function2 {
    public final Function0 first;
    public final Function0 second;
    /**
     * Chooses the branch in invoke. Each of 0 to 8 names one target, and any other value, such as
     * 9 or -1, falls through to f_2.PermissionPanel.
     */
    public final int kind;

    public IntPairCaller(Function0 first, Function0 second, int priority, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // Most kinds pass q_2.W(1). Only kind 5 passes q_2.W(49) and kind 6 passes q_2.W(55), so
        // those two literals belong to their specific targets.
        switch (kind) {
            case 0:
                int updatedIntValueForParam1 = q_2.W(1);
                AdScreens.PagePicker(first, second, composer, updatedIntValueForParam1);
                return Unit.INSTANCE;
            case 1:
                int updatedIntValueForParam11 = q_2.W(1);
                AdScreens.ProvideViewModelEffect(first, second, composer, updatedIntValueForParam11);
                return Unit.INSTANCE;
            case 2:
                int updatedIntValueForParam12 = q_2.W(1);
                AdScreens.ObserveViewModelEffect(first, second, composer, updatedIntValueForParam12);
                return Unit.INSTANCE;
            case 3:
                int updatedIntValueForParam13 = q_2.W(1);
                RecordUtils.showRecordActions(first, second, composer, updatedIntValueForParam13);
                return Unit.INSTANCE;
            case 4:
                int updatedIntValueForParam14 = q_2.W(1);
                RecordUtils.showRecordDialog(first, second, composer, updatedIntValueForParam14);
                return Unit.INSTANCE;
            case 5:
                int updatedIntValueForParam15 = q_2.W(49);
                RecordUtils.showRecordList(first, second, composer, updatedIntValueForParam15);
                return Unit.INSTANCE;
            case 6:
                int updatedIntValueForParam16 = q_2.W(55);
                b_2.j(first, second, composer, updatedIntValueForParam16);
                return Unit.INSTANCE;
            case 7:
                int updatedIntValueForParam17 = q_2.W(1);
                AppUiHelpers.ShowInfoBanner(first, second, composer, updatedIntValueForParam17);
                return Unit.INSTANCE;
            case 8:
                int updatedIntValueForParam18 = q_2.W(1);
                AppUiHelpers.ShowWarningBanner(first, second, composer, updatedIntValueForParam18);
                return Unit.INSTANCE;
            default:
                int updatedIntValueForParam19 = q_2.W(1);
                f_2.PermissionPanel(first, second, composer, updatedIntValueForParam19);
                return Unit.INSTANCE;
        }
    }
}
