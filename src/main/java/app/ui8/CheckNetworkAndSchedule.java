/*
 * A suspend lambda that works out whether the reader uses a dark theme from a BookSetting, a
 * Context and a flag. It then passes the SystemUiController, the value l0.t_2.g and the negation
 * of that answer to s5.a_2.a. The body finishes in one pass and never returns COROUTINE_SUSPENDED.
 */
package app.ui8;

import android.content.Context;

import app.book.BookSetting;
import app.reader.ui.ReaderComposables;

public final class CheckNetworkAndSchedule extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final boolean enabled;
    public final com.google.accompanist.systemuicontroller.SystemUiController repository;
    public final BookSetting settings;

    public CheckNetworkAndSchedule(com.google.accompanist.systemuicontroller.SystemUiController timerController, BookSetting bookSetting, Context context, boolean mtk, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = timerController;
        this.settings = bookSetting;
        this.context = context;
        this.enabled = mtk;
    }

    /**
     * create copies the four captured values into a new instance bound to the given continuation,
     * and the scope argument obj is dropped. This lets each launch run on its own copy.
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Context context = this.context;
        boolean mtk = this.enabled;
        return new CheckNetworkAndSchedule(this.repository, this.settings, context, mtk, continuation);
    }

    /**
     * invoke runs the body of a new copy once, ignores what invokeSuspend returns and always hands
     * back the Unit value held in unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        CheckNetworkAndSchedule checkNetworkAndSchedule = (CheckNetworkAndSchedule) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ib.x_2.a;
        checkNetworkAndSchedule.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0(obj);
        long j = l0.t_2.g;
        Context context = this.context;
        // The enabled flag is the third argument to isDarkTheme. A dark result becomes false for
        // s5.a_2.a and a light result becomes true.
        boolean zIsDarkTheme = ReaderComposables.isDarkTheme(this.settings, context, this.enabled);
        s5.a_2.a(this.repository, j, !zIsDarkTheme);
        return ib.x_2.a;
    }
}
