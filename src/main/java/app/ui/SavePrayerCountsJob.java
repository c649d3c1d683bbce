/*
 * A one-shot coroutine body that writes a fixed int under the key "prayer_counts" in the daily
 * view model's preferences through CalendarUtils.saveInt. The count is chosen when the job is
 * built and copied by create into each new instance, so re-running writes the same number.
 */
package app.ui;

import app.core.CalendarUtils;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavePrayerCountsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DailyViewModel viewModel;
    /**
     * Stored as given with no range check, so zero or negative counts are written too.
     */
    public final int count;

    public SavePrayerCountsJob(DailyViewModel dailyViewModel, int i,
                               Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = dailyViewModel;
        this.count = i;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation2) {
        return new SavePrayerCountsJob(this.viewModel,
                this.count, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePrayerCountsJob) create((CoroutineScope) obj,
                (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs on the incoming result before the write.
        AppScreensKt.rethrowIfError(obj);
        CalendarUtils.saveInt(this.viewModel.getPrefs(),
                "prayer_counts", this.count);
        return Unit.INSTANCE;
    }
}
