/*
 * Continuation for CalendarViewModel.fetchTimeRange. On resume, invokeSuspend stores the result,
 * marks label, and calls fetchTimeRange again with this same continuation. pending, the four
 * ReminderEntry fields and counter are not read or written in this class; they give fetchTimeRange
 * room to keep values across suspension.
 */
package app.calendar;

import app.bible.bean.ReminderEntry;

public final class SettingsLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object pending;
    public ReminderEntry firstEntry;
    public ReminderEntry secondEntry;
    public ReminderEntry thirdEntry;
    public ReminderEntry fourthEntry;
    public int counter;
    public Object result;
    public int label;
    public final CalendarViewModel viewModel;

    public SettingsLoadContinuation(CalendarViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        return CalendarViewModel.fetchTimeRange(this.viewModel, this);
    }
}
