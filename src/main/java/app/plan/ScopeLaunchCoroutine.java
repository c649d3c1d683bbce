package app.plan;

import app.ui.util.ViewUtilsBase;
import app.ui8.BibleViewModel;
import app.ui8.LoadReaderSettings;
import app.ui6.AppScreensKt;

/**
 * Does no work itself. It starts LoadReaderSettings on the viewModel's scope with launchDefault
 * and returns without waiting for that job.
 */
public final class ScopeLaunchCoroutine extends pb.i_2 implements xb.e_2 {
    public final BibleViewModel viewModel;

    public ScopeLaunchCoroutine(BibleViewModel bibleViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = bibleViewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new ScopeLaunchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScopeLaunchCoroutine) create(obj, (nb.c_2) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        BibleViewModel bibleViewModel = this.viewModel;
        // Each run of this body launches a fresh LoadReaderSettings job. Earlier ones are not
        // cancelled.
        ViewUtilsBase.launchDefault(androidx.lifecycle.O_2.j(bibleViewModel), new LoadReaderSettings(bibleViewModel, null));
        return ib.x_2.a;
    }
}
