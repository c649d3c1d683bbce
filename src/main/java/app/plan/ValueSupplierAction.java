/*
 * Callback taking an Integer that calls the captured supplier for a String and passes the integer,
 * the view model and that String to AdScreens.savePlanDay. Both variant branches do the same work.
 */
package app.plan;

import app.ads.ui.AdScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSupplierAction implements Function1 {
    public final Function0 $sorter;
    public final int $variant;
    public final PlanViewModel this$0;

    public ValueSupplierAction(PlanViewModel planViewModel, Function0 function0, int i) {
        this.$variant = i;
        this.this$0 = planViewModel;
        this.$sorter = function0;
    }

    public final Object invoke(Object obj) {
        // Unboxing happens before the branch, so a null argument throws before the supplier is
        // called.
        int intValue = ((Integer) obj).intValue();
        switch (this.$variant) {
            case 0:
                // The supplier is called on every invocation, so the String reflects its value at
                // that moment, not at construction.
                String str = (String) this.$sorter.invoke();
                AdScreens.savePlanDay(intValue, this.this$0, str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) this.$sorter.invoke();
                AdScreens.savePlanDay(intValue, this.this$0, str2);
                return Unit.INSTANCE;
        }
    }
}
