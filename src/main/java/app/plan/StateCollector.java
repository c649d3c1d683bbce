/*
 * Function2 of (Composer, Int) that draws one of two tab views or a language entry, chosen by
 * $r8$classId, always passing the $tab state and the $onItemSelected callback in that order. Ids 0
 * and 1 use ViewUtilsBase with flags from T.q_2.W(49). Id 2 and any other id go to
 * AdsHelper.showLanguageEntry with T.q_2.W(55). The second argument is only unboxed, and the
 * result is Unit.
 */
package app.plan;

import app.ui5.AdsHelper;
import app.ui.util.ViewUtilsBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class StateCollector implements Function2 {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function1 $onItemSelected;
    public final MutableState $tab;

    public StateCollector(MutableState mutableState, kotlin.jvm.functions.Function1 function1, int i10, int i11) {
        this.$r8$classId = i11;
        this.$tab = mutableState;
        this.$onItemSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                ViewUtilsBase.showTabEntry(this.$tab, this.$onItemSelected, composer, T.q_2.W(49));
                return unit;
            case 1:
                ViewUtilsBase.showTabList(this.$tab, this.$onItemSelected, composer, T.q_2.W(49));
                return unit;
            case 2:
                AdsHelper.showLanguageEntry(this.$tab, this.$onItemSelected, composer, T.q_2.W(55));
                return unit;
            default:
                AdsHelper.showLanguageEntry(this.$tab, this.$onItemSelected, composer, T.q_2.W(55));
                return unit;
        }
    }
}
