/*
 * A suspend lambda that passes a captured ArrayList and the view model's Application to
 * BibleRepository.saveSettingsAsync, then returns the Unit value without looking at any result.
 */
package app.ui8;

import android.app.Application;

import app.reminder2.BibleRepository;
import java.util.ArrayList;

public final class SaveListJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList items;
    public final BibleViewModel viewModel;

    /**
     * The list is stored as given, and create passes the same ArrayList instance to each copy.
     * Changes made to the list after construction are therefore what the save sees.
     */
    public SaveListJob(BibleViewModel bibleViewModel, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bibleViewModel;
        this.items = arrayList;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveListJob(this.viewModel, this.items, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        SaveListJob saveListJob = (SaveListJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ib.x_2.a;
        saveListJob.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0(obj);
        BibleViewModel bibleViewModel = this.viewModel;
        Application application = bibleViewModel.getApplication();
        BibleRepository bibleRepository = bibleViewModel.mRepository;
        ArrayList arrayList = this.items;
        // getClass makes a null repository fail here. saveSettingsAsync is static and is called
        // through the class.
        bibleRepository.getClass();
        BibleRepository.saveSettingsAsync(application, arrayList);
        return ib.x_2.a;
    }
}
