package app.ui8;

import app.bible.bean.ChapterShowBean;
import app.ui6.AppScreensKt;

/**
 * Shows the chapter held in itemsState at most once, guarded by the boolean in flagState.
 */
public final class StartOnce extends pb.i_2 implements xb.e_2 {
    public final T.W_2 flagState;
    public final BibleViewModel owner;
    public final T.W_2 itemsState;

    public StartOnce(T.W_2 flagState, T.W_2 itemsState, nb.c_2 completion, BibleViewModel owner) {
        super(2, completion);
        this.flagState = flagState;
        this.owner = owner;
        this.itemsState = itemsState;
    }

    @Override
    public final nb.c_2 create(Object value, nb.c_2 completion) {
        return new StartOnce(this.flagState, this.itemsState, completion, owner);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StartOnce job = (StartOnce) create((Ib.y_2) scope, (nb.c_2) completion);
        ib.x_2 unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        T.W_2 mutableState = this.flagState;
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
