/*
 * Zero-argument action that launches one coroutine on the CalendarViewModel through launchIoIn. It
 * launches PremiumEmitCoroutine when kind is 0 and EmitValueCoroutine with -1 for every other
 * kind, then returns Unit without waiting for the launch to finish.
 */
package app.calendar;

import app.util.CoroutineHelpersKt;

public final class ObserveStatusAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CalendarViewModel viewModel;

    public ObserveStatusAction(CalendarViewModel calendarViewModel, int i) {
        this.kind = i;
        this.viewModel = calendarViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CalendarViewModel calendarViewModel = this.viewModel;
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(calendarViewModel), new PremiumEmitCoroutine(calendarViewModel, null));
                return ib.x_2.a;
            default:
                CalendarViewModel calendarViewModel2 = this.viewModel;
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(calendarViewModel2), new EmitValueCoroutine(-1, calendarViewModel2, null));
                return ib.x_2.a;
        }
    }
}
