/*
 * Suspension state for a FlowCollector emit call: on resume it stores the value it was resumed
 * with, marks the resumption, and hands itself back to the collector's emit.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation for {@link Collector#emit}; keeps the result and the state label.
 */
public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int resultFlags;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit that this continuation is being resumed rather than
        // started fresh.
        this.resultFlags |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
