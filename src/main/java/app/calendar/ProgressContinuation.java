/*
 * Continuation for CalendarViewModel.runSafely. On resume it stores the incoming result, marks
 * label, and calls runSafely again with this same continuation and two zero arguments, so that
 * call can read the stored result and label.
 */
package app.calendar;

public final class ProgressContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarViewModel viewModel;

    public ProgressContinuation(CalendarViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        return CalendarViewModel.runSafely(this.viewModel, 0, 0, this);
    }
}
