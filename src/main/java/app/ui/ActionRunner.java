package app.ui;

import androidx.compose.runtime.MutableState;

import app.calendar.CalendarViewModel;
import app.calendar.MonthBackRefresh;
import app.coroutines.Launchers;
import app.ui8.EmitFlagToXJob;
import app.reading.ReadingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

/**
 * The captured object's type depends on the variant. Variant 0 expects a MutableState, 1 a NavHostController,
 * 2 a CalendarViewModel, and any other a ReadingViewModel. A mismatch throws a ClassCastException.
 */
public final class ActionRunner implements Function0 {
    public final int variant;
    public final Object $ctx;

    public ActionRunner(Object obj, int i) {
        this.variant = i;
        this.$ctx = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.$ctx).setValue(true);
                return Unit.INSTANCE;
            case 1:
                ((NavHostController) this.$ctx).j();
                return Unit.INSTANCE;
            // Variant 2 and the default start work through launchIo and return at once, without
            // waiting for the launched job.
            case 2:
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.$ctx;
                Launchers.launchIo(androidx.lifecycle.O_2.j(calendarViewModel), new MonthBackRefresh(calendarViewModel, null));
                return Unit.INSTANCE;
            default:
                ReadingViewModel readingViewModel = (ReadingViewModel) this.$ctx;
                Launchers.launchIo(androidx.lifecycle.O_2.j(readingViewModel), new EmitFlagToXJob(readingViewModel, false, null));
                return Unit.INSTANCE;
        }
    }
}
