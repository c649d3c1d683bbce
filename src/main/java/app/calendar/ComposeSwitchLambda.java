/*
 * Replays one of seven small composables that each take a Modifier and an int. classId picks the
 * composable: 0 to 5 each have a case, and every other value falls to the default. The Modifier is
 * stored as $day and the int as $$changed. Every branch gives the callee T.q_2.W(1) as its final
 * argument, so the stored int reaches the callee only as an ordinary parameter.
 */
package app.calendar;

import app.ads.ui.AdScreens;
import app.ui6.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeSwitchLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance renders.
    public final int classId;
    /**
     * Despite its name, this int is the second, ordinary parameter of each callee, not its flag
     * word.
     */
    public final int $$changed;
    public final Modifier $day;

    /**
     * i becomes $$changed and i3 selects the branch.
     */
    public ComposeSwitchLambda(Modifier modifier2, int i, int i2, int i3) {
        this.classId = i3;
        this.$day = modifier2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                // Each branch builds its flag value from the constant 1 alone, so the value does
                // not depend on the stored int.
                int changed = T.q_2.W(1);
                AppHelpers.drawIconDay(this.$day, this.$$changed, (Composer) obj, changed);
                return ib.x_2.a;
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = T.q_2.W(1);
                AppHelpers.drawBadgeDay(this.$day, this.$$changed, composer, changed2);
                return ib.x_2.a;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = T.q_2.W(1);
                AppHelpers.drawDayNumber(this.$day, this.$$changed, composer2, changed3);
                return ib.x_2.a;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed4 = T.q_2.W(1);
                AppHelpers.drawDayLabel(this.$day, this.$$changed, composer3, changed4);
                return ib.x_2.a;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed5 = T.q_2.W(1);
                AppHelpers.drawLoadingDots(this.$day, this.$$changed, composer4, changed5);
                return ib.x_2.a;
            case 5:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed6 = T.q_2.W(1);
                // Branch 5 and the default call into AdScreens instead of AppHelpers, with the
                // same argument shape.
                AdScreens.ShowNumberLabel(this.$day, this.$$changed, composer5, changed6);
                return ib.x_2.a;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed7 = T.q_2.W(1);
                // Reached for classId 6 and for any value outside 0 to 5, including negatives.
                AdScreens.DayBadge(this.$day, this.$$changed, composer6, changed7);
                return ib.x_2.a;
        }
    }
}
