/*
 * Keeps the locals of the suspending ReaderComposables.onMakeAsReadClick in its fields across
 * suspension. On resume, invokeSuspend records the result, sets the top bit of state, and calls
 * onMakeAsReadClick again.
 */
package app.ui8;

import android.content.Context;
import app.bible.bean.ChapterShowBean;
import app.plan.PlanViewModel2;
import app.reader.ui.ReaderComposables;
import androidx.navigation.NavHostController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenDocumentContinuation extends ContinuationImpl {
    public Context context;
    public BibleViewModel viewModel;
    public NavHostController logger;
    public ChapterShowBean pageSpec;
    public PlanViewModel2 request;
    public int index;
    public Object result;
    public int state;

    public OpenDocumentContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        // Every other argument here is null or 0, so this continuation is the only thing passed
        // that holds values.
        return ReaderComposables.onMakeAsReadClick(null, null, null, null, 0, null, this);
    }
}
