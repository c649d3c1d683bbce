/*
 * A coroutine body that moves the Bible view model to the chapter at a given index in its chapter
 * list. It reads the list from bookSelectState. When the list is non-empty, it takes the
 * ChapterShowBean at index and calls selectBook only if animate is set. It then always records a
 * ChapterPageBean through updateSelection and runs onDone. An empty list makes the job do nothing,
 * so onDone is not called.
 */
package app.ui8;

import app.bible.bean.ChapterPageBean;
import app.bible.bean.ChapterShowBean;
import app.bible.bean.RefreshChapterListBean;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadNextPageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean animate;
    public final int index;
    public final int position;
    public final Function0 onDone;
    public final BibleViewModel viewModel;

    public LoadNextPageJob(BibleViewModel viewModel, int index, boolean animate, int position, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.index = index;
        this.animate = animate;
        this.position = position;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int position = this.position;
        Function0 onDone = this.onDone;
        return new LoadNextPageJob(this.viewModel, this.index, this.animate, position, onDone, continuation);
    }

    /**
     * invoke creates a new instance for the given scope and continuation, runs its body at once,
     * and returns Unit regardless of the body's result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadNextPageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through AppScreensKt.rethrowIfError before any view-model state is
        // read.
        AppScreensKt.rethrowIfError(obj);
        BibleViewModel bibleViewModel = this.viewModel;
        MutableStateFlow queryBookState = bibleViewModel.bookSelectState;
        if (!((RefreshChapterListBean) queryBookState.getValue()).getChapterList().isEmpty()) {
            List list = ((RefreshChapterListBean) queryBookState.getValue()).getChapterList();
            int index = this.index;
            // index is not range-checked; with a non-empty list, an index outside 0 to size-1
            // makes get throw IndexOutOfBoundsException.
            ChapterShowBean chapterShowBean = (ChapterShowBean) list.get(index);
            String book = chapterShowBean.getBookInfoBean().getBook();
            int chapterPosition = chapterShowBean.getChapterPosition();
            // Example: index 3, chapterPosition 5 and position 2 call selectBook(book, 5, 2, 3),
            // then updateSelection with ChapterPageBean(book, 5, 2, 0, 3).
            if (this.animate) {
                bibleViewModel.selectBook(book, chapterPosition, this.position, index);
            }
            int position = this.position;
            bibleViewModel.updateSelection(new ChapterPageBean(book, chapterPosition, position, 0, index));
            // onDone runs only on the non-empty path, after both view-model calls.
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
