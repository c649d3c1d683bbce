package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.Collector;

/**
 * Continuation for {@link Collector#emit}; keeps the result and the state label.
 */
public final class EmitContinuation extends ContinuationImpl {
    public final Collector flow;
    public Object result;
    public int resultFlags;

    public EmitContinuation(Collector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; emit is then re-entered with this continuation and a
        // null value, and the stored result carries the state.
        this.resultFlags |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
