/*
 * Gathers eight composable calls into one Function2 of (Composer, Int). The constructor fixes
 * $r8$classId and three Function0 callbacks, and invoke() picks the screen by that id, passing $a,
 * $b and $c in that order along with the Composer and a flags value from T.q_2.W(1). The second
 * argument is only unboxed and never used, and the result is always Unit. Ids 2 and 3 both reach
 * AdScreens.showFormScreen, ids 4 and 5 both reach RecoveryDialogs.AdRecoveryDialog, and any id
 * outside 0 to 6 goes to BibleScreens.RecoveryAdHandler.
 */
package app.plan;

import app.ads.ui.AdScreens;
import app.guide.BibleScreens;
import app.ui7.ComposeUtils;
import app.recovery.RecoveryDialogs;
import app.audio.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionDispatcher implements Function2 {
    /**
     * Set once from the constructor's last argument and read on every invoke(), so a given
     * instance always draws the same screen.
     */
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function0 $a;
    public final kotlin.jvm.functions.Function0 $b;
    public final kotlin.jvm.functions.Function0 $c;

    /**
     * The last argument becomes the id, and the three callbacks are stored as given, with no null
     * check here.
     */
    public ActionDispatcher(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i10, int i11) {
        this.$r8$classId = i11;
        this.$a = function0;
        this.$b = function02;
        this.$c = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.jvm.functions.Function0 function0;
        kotlin.jvm.functions.Function0 function02;
        kotlin.jvm.functions.Function0 function03;
        // obj must be a Composer and obj2 a Number, or the casts in each branch throw
        // ClassCastException. The intValue() call only forces that check on obj2.
        switch (this.$r8$classId) {
            case 0:
                ((Number) obj2).intValue();
                Unit unit = Unit.INSTANCE;
                int flags1 = T.q_2.W(1);
                function0 = this.$a;
                function02 = this.$b;
                function03 = this.$c;
                ComposeUtils.showStatsCard(function0, function02, function03, (Composer) obj, flags1);
                return unit;
            case 1:
                ((Number) obj2).intValue();
                Unit unit2 = Unit.INSTANCE;
                int flags2 = T.q_2.W(1);
                function0 = this.$a;
                function02 = this.$b;
                function03 = this.$c;
                AdScreens.PagerScaffold(function0, function02, function03, (Composer) obj, flags2);
                return unit2;
            case 2:
                ((Number) obj2).intValue();
                Unit unit3 = Unit.INSTANCE;
                int flags3 = T.q_2.W(1);
                function0 = this.$a;
                function02 = this.$b;
                function03 = this.$c;
                AdScreens.showFormScreen(function0, function02, function03, (Composer) obj, flags3);
                return unit3;
            case 3:
                ((Number) obj2).intValue();
                Unit unit4 = Unit.INSTANCE;
                int flags4 = T.q_2.W(1);
                function0 = this.$a;
                function02 = this.$b;
                function03 = this.$c;
                AdScreens.showFormScreen(function0, function02, function03, (Composer) obj, flags4);
                return unit4;
            case 4:
                ((Number) obj2).intValue();
                Unit unit5 = Unit.INSTANCE;
                int flags5 = T.q_2.W(1);
                function0 = this.$a;
                function02 = this.$b;
                function03 = this.$c;
                RecoveryDialogs.AdRecoveryDialog(function0, function02, function03, (Composer) obj, flags5);
                return unit5;
            case 5:
                ((Number) obj2).intValue();
                Unit unit6 = Unit.INSTANCE;
                int flags6 = T.q_2.W(1);
                function0 = this.$a;
                function02 = this.$b;
                function03 = this.$c;
                RecoveryDialogs.AdRecoveryDialog(function0, function02, function03, (Composer) obj, flags6);
                return unit6;
            case 6:
                ((Number) obj2).intValue();
                Unit unit7 = Unit.INSTANCE;
                int flags7 = T.q_2.W(1);
                function0 = this.$a;
                function02 = this.$b;
                function03 = this.$c;
                AppUiHelpers.ShowStatusPanel(function0, function02, function03, (Composer) obj, flags7);
                return unit7;
            // Reached for every id other than 0 through 6, for example 7 or -1.
            default:
                ((Number) obj2).intValue();
                Unit unit8 = Unit.INSTANCE;
                int flags8 = T.q_2.W(1);
                function0 = this.$a;
                function02 = this.$b;
                function03 = this.$c;
                BibleScreens.RecoveryAdHandler(function0, function02, function03, (Composer) obj, flags8);
                return unit8;
        }
    }
}
