/*
 * Wraps a no-argument callback and decides by kind what to do with its result. Most kinds just run
 * the callback and return Unit. Kinds 13 and 18 turn the result into a plan share route and
 * navigate to it. Kinds 14, 15, 16, 17, 20 and 24 return something cast from or read out of the
 * result instead of Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkRunner implements Function0 {
    public final int kind;
    public final Function0 callback;

    public ThunkRunner(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;
        Function0 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke();
                return unit;
            case 1:
                callback.invoke();
                return unit;
            case 2:
                callback.invoke();
                return unit;
            case 3:
                callback.invoke();
                return unit;
            case 4:
                callback.invoke();
                return unit;
            case 5:
                callback.invoke();
                return unit;
            case 6:
                callback.invoke();
                return unit;
            case 7:
                callback.invoke();
                return unit;
            case 8:
                callback.invoke();
                return unit;
            case 9:
                callback.invoke();
                return unit;
            case 10:
                callback.invoke();
                return unit;
            case 11:
                callback.invoke();
                return unit;
            case 12:
                callback.invoke();
                return unit;
            case 13:
                // Pending state is cleared before the callback runs and before navigating. Kind 18
                // does the same navigation without clearing.
                app.ui6.AppScreensKt.clearPendingState();
                screens.ScreenRoute[] routes = screens.ScreenRoute.$VALUES;
                Object routeArg = callback.invoke();
                // String concatenation turns the result into text. A result of 12 gives
                // "plan_share_screen/12", and null gives "plan_share_screen/null".
                app.ui7.ComposeUtils.navigateToRoute(62, "plan_share_screen/" + routeArg, null);
                return unit;
            case 14:
                Object text = callback.invoke();
                // A non-String result throws ClassCastException, and null is returned as null.
                return (String) text;
            case 15:
                Object number = callback.invoke();
                // The result must be a non-null Number. intValue truncates, so 3.9 becomes 3,
                // which is returned boxed.
                return ((Number) number).intValue();
            case 16:
                Object current = callback.invoke();
                return ((z.w0_2) current).a.i();
            case 17:
                Object bean = callback.invoke();
                return (app.plan3.PlanDayShowBean) bean;
            case 18:
                screens.ScreenRoute[] shareRoutes = screens.ScreenRoute.$VALUES;
                Object shareArg = callback.invoke();
                app.ui7.ComposeUtils.navigateToRoute(62, "plan_share_screen/" + shareArg, null);
                return unit;
            case 19:
                callback.invoke();
                return unit;
            case 20:
                Object dayBean = callback.invoke();
                // Returns the bean's status field. A null result throws NullPointerException.
                return ((app.plan3.PlanDayShowBean) dayBean).status;
            case 21:
                callback.invoke();
                return unit;
            case 22:
                callback.invoke();
                return unit;
            case 23:
                callback.invoke();
                return unit;
            case 24:
                Object latest = callback.invoke();
                return ((z.w0_2) latest).f.c();
            case 25:
                callback.invoke();
                return unit;
            case 26:
                callback.invoke();
                return unit;
            case 27:
                callback.invoke();
                return unit;
            case 28:
                callback.invoke();
                return unit;
            // Any kind above 28 or below 0 lands here and only runs the callback.
            default:
                callback.invoke();
                return unit;
        }
    }
}
