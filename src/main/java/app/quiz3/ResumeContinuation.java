/*
 * Suspension state for PrayView.buildView. It holds the presenter, page index, context, text view
 * and a saved object across suspensions. On resume it stores the result, sets the sign bit of
 * resultFlags and re-enters buildView with null for both leading arguments, passing itself as the
 * continuation.
 */
package app.quiz3;

import android.content.Context;
import android.widget.TextView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link PrayView#buildView}; keeps the locals that live across suspension points.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public final PrayView outer;
    public PrayView presenter;
    public int pageIndex;
    public Context context;
    public TextView textView;
    public Object savedState;
    public Object result;
    public int resultFlags;

    public ResumeContinuation(PrayView prayView, ContinuationImpl continuation) {
        super(continuation);
        this.outer = prayView;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return outer.buildView(null, null, this);
    }
}
