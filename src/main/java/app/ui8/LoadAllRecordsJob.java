/*
 * A suspend lambda that reads records through the search record DAO, which it gets from
 * BibleRepository with the view model's Application. It passes the DAO's database, the flags true
 * and false, and a RecordQueryFunction of mode 12 to t4.l_2.o. It returns what comes back, cast to
 * a List.
 */
package app.ui8;

import android.app.Application;

import app.reminder2.BibleRepository;
import holy.bible.kjv.verse.audio.data.source.SearchVerseRecordDao;
import app.reminder2.RecordQueryFunction;
import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl;
import java.util.List;

public final class LoadAllRecordsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BibleViewModel viewModel;

    public LoadAllRecordsJob(BibleViewModel bibleViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bibleViewModel;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadAllRecordsJob(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling jobs, invoke returns what invokeSuspend produces, so the caller
        // receives the List and not the Unit value.
        return ((LoadAllRecordsJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ib.x_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0(obj);
        BibleViewModel bibleViewModel = this.viewModel;
        BibleRepository bibleRepository = bibleViewModel.mRepository;
        Application application = bibleViewModel.getApplication();
        bibleRepository.getClass();
        SearchVerseRecordDao noteDao = BibleRepository.getNoteDao(application);
        RecordQueryFunction callback = new RecordQueryFunction(12);
        // A result that is not a List throws ClassCastException at this cast. A null result passes
        // the cast and reaches the caller as null.
        return (List) t4.l_2.o(noteDao.database, true, false, callback);
    }
}
