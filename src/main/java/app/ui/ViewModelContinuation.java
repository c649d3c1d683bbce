/*
 * Holds the suspended state of DailyViewModel.isBeforeThreshold between resumptions, with three
 * saved ints and the last result.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public int savedIndex;
    public int savedCount;
    public int savedTotal;
    public Object savedResult;
    public int stateBits;
    public final DailyViewModel viewModel;

    public ViewModelContinuation(DailyViewModel dailyViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = dailyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // The sign bit of stateBits is set before re-entering isBeforeThreshold, which receives
        // this continuation along with zero and false arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return this.viewModel.isBeforeThreshold(0, 0, 0, false, this);
    }
}
