package app.ui8;

import app.ui.util.ViewUtilsBase;

/**
 * Starts ParcelablePlayer as a separate job. This body returns unit right after the launch,
 * without waiting for that job.
 */
public final class ViewModelLaunchJob extends pb.i_2 implements xb.e_2 {
    public final BibleViewModel viewModel;

    public ViewModelLaunchJob(BibleViewModel bibleViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = bibleViewModel;
    }

    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        // Only the view model is carried over, so each run launches a new ParcelablePlayer with a
        // null second argument.
        return new ViewModelLaunchJob(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ViewModelLaunchJob viewModelLaunchJob = (ViewModelLaunchJob) create((Ib.y_2) obj, (nb.c_2) obj2);
        ib.x_2 unit = ib.x_2.a;
        viewModelLaunchJob.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        ja.a_2.X0(obj);
        BibleViewModel bibleViewModel = this.viewModel;
        bibleViewModel.getClass();
        ViewUtilsBase.launchJob(androidx.lifecycle.O_2.j(bibleViewModel), new ParcelablePlayer(bibleViewModel, null));
        return ib.x_2.a;
    }
}
