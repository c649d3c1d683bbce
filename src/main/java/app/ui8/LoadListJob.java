/*
 * Coroutine body that looks up through the owner view model's BibleRepository, with the view
 * model's application as context. It runs the lookup synchronously inside invokeSuspend and calls
 * onLoaded once with whatever list comes back.
 */
package app.ui8;

import android.app.Application;

import java.util.List;

import app.ui6.AppScreensKt;
import app.reminder2.BibleRepository;
import app.bible.bean.VerseItem;

/**
 * Loads the note marks that go with one verse item (BibleRepository.loadVerseList) and hands the
 * resulting list to onLoaded.
 */
public final class LoadListJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BibleViewModel owner;
    public final VerseItem source;
    public final kotlin.jvm.functions.Function1 onLoaded;

    public LoadListJob(BibleViewModel owner, VerseItem verseItem, kotlin.jvm.functions.Function1 onLoaded, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.source = verseItem;
        this.onLoaded = onLoaded;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each launch gets a new job that holds the same owner, verse item and callback.
        return new LoadListJob(this.owner, this.source, this.onLoaded, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadListJob job = (LoadListJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        BibleViewModel bibleViewModel = this.owner;
        // The repository and application are read from the owner at run time, not captured at
        // construction.
        BibleRepository bibleRepository = bibleViewModel.repository;
        Application application = bibleViewModel.getApplication();
        // The verse item's own bookName, chapter and verseIndex, all read when the job runs.
        VerseItem v = this.source;
        String str = v.bookName;
        // getClass() throws NullPointerException if the owner's repository is null, before the
        // load starts.
        bibleRepository.getClass();
        // Argument order is application, chapter, book name, verse index, with the chapter before
        // the book name.
        List highlightsForRange = bibleRepository.loadVerseList(application, v.getChapter(), str, v.getVerseIndex());
        // The list goes to onLoaded unchanged, even when it is empty.
        this.onLoaded.invoke(highlightsForRange);
        return ib.x_2.a;
    }
}
