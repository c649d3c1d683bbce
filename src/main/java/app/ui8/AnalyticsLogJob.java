/*
 * Coroutine body that joins a prefix and four integers into one comma-separated string. It saves
 * that string as a string preference through the owner view model's application, under the name
 * returned by getBookSelectName(). The work runs straight through, with no suspension point.
 */
package app.ui8;

import app.ui6.AppScreensKt;
import app.ui6.AppHelpers;

public final class AnalyticsLogJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String prefix;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final BibleViewModel owner;

    public AnalyticsLogJob(String prefix, int first, int second, int third, int fourth, BibleViewModel bibleViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.prefix = prefix;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.owner = bibleViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Copies all six captured values into a fresh job bound to the new completion; value is
        // not used.
        return new AnalyticsLogJob(this.prefix, this.first, this.second, this.third, this.fourth, this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AnalyticsLogJob job = (AnalyticsLogJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // Fields are joined in a fixed order, so prefix "Gen" with 1, 2, 3, 4 gives "Gen,1,2,3,4".
        String str = this.prefix + "," + this.first + "," + this.second + "," + this.third + "," + this.fourth;
        // The owner's application and book-select name are read when the job runs, not when it is
        // built.
        AppHelpers.setStringPref(this.owner.getApplication(), this.owner.getBookSelectName(), str);
        return ib.x_2.a;
    }
}
