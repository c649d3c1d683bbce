package app.ui8;

import android.content.Context;

import app.bible.bean.BookSetting;
import app.reader.ui.ReaderComposables;

/**
 * Reads the theme once per run and passes l0.t_2.g together with the negated result to s5.a_2.a.
 */
public final class CheckNetworkAndSchedule extends pb.i_2 implements xb.e_2 {
    public final Context context;
    public final boolean enabled;
    public final s5.a_2 repository;
    public final BookSetting settings;

    public CheckNetworkAndSchedule(s5.a_2 timerController, BookSetting bookSetting, Context context, boolean mtk, nb.c_2 continuation) {
        super(2, continuation);
        this.repository = timerController;
        this.settings = bookSetting;
        this.context = context;
        this.enabled = mtk;
    }

    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        Context context = this.context;
        boolean mtk = this.enabled;
        // The same repository, settings, context and flag are carried into the new instance.
        return new CheckNetworkAndSchedule(this.repository, this.settings, context, mtk, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        CheckNetworkAndSchedule checkNetworkAndSchedule = (CheckNetworkAndSchedule) create((Ib.y_2) obj, (nb.c_2) obj2);
        ib.x_2 unit = ib.x_2.a;
        checkNetworkAndSchedule.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        ja.a_2.X0(obj);
        long j = l0.t_2.g;
        Context context = this.context;
        // enabled is forwarded as the third argument of isDarkTheme.
        boolean zIsDarkTheme = ReaderComposables.isDarkTheme(this.settings, context, this.enabled);
        // The second argument is true exactly when isDarkTheme returns false.
        s5.a_2.a(this.repository, j, !zIsDarkTheme);
        return ib.x_2.a;
    }
}
