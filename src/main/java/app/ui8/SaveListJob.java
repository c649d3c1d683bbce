package app.ui8;

import android.app.Application;

import app.reminder2.BibleRepository;
import java.util.ArrayList;

/**
 * Hands the list to the repository save and always returns unit, whatever the save does.
 */
public final class SaveListJob extends pb.i_2 implements xb.e_2 {
    public final ArrayList items;
    public final BibleViewModel viewModel;

    public SaveListJob(BibleViewModel bibleViewModel, ArrayList arrayList, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = bibleViewModel;
        this.items = arrayList;
    }

    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        // create() reuses the same list reference, so a run saves whatever the list holds when it
        // runs.
        return new SaveListJob(this.viewModel, this.items, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        SaveListJob saveListJob = (SaveListJob) create((Ib.y_2) obj, (nb.c_2) obj2);
        ib.x_2 unit = ib.x_2.a;
        saveListJob.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        ja.a_2.X0(obj);
        BibleViewModel bibleViewModel = this.viewModel;
        Application application = bibleViewModel.getApplication();
        BibleRepository bibleRepository = bibleViewModel.mRepository;
        ArrayList arrayList = this.items;
        bibleRepository.getClass();
        BibleRepository.saveSettingsAsync(application, arrayList);
        return ib.x_2.a;
    }
}
