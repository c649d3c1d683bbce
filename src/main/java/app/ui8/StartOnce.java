package app.ui8;

import app.bible.bean.ChapterShowBean;
import app.ui6.AppScreensKt;
import androidx.compose.runtime.MutableState;

/**
 * Shows the chapter held in itemsState at most once, guarded by the boolean in flagState.
 */
public final class StartOnce extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MutableState flagState;
    public final BibleViewModel owner;
    public final MutableState itemsState;

    public StartOnce(MutableState flagState, MutableState itemsState, kotlin.coroutines.Continuation completion, BibleViewModel owner) {
        super(2, completion);
        this.flagState = flagState;
        this.owner = owner;
        this.itemsState = itemsState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new StartOnce(this.flagState, this.itemsState, completion, owner);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StartOnce job = (StartOnce) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        MutableState mutableState = this.flagState;
        // Once the flag is true, later runs return without touching the view model.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            return ib.x_2.a;
        }
        BibleViewModel bibleViewModel = this.owner;
        bibleViewModel.setShowBookList(false);
        bibleViewModel.clearSelection();
        bibleViewModel.showChapter((ChapterShowBean) this.itemsState.getValue());
        // The flag is set only after showChapter returns, so if an earlier step throws, the next
        // run tries again.
        mutableState.setValue(Boolean.TRUE);
        return ib.x_2.a;
    }
}
