/*
 * Tags 0 and 1 start an IO coroutine in the view model's scope and then call refreshData
 * immediately. The refresh does not wait for that coroutine, so the two may finish in either
 * order. Any other tag returns the result of isPremiumUser instead of Unit.
 */
package app.ui;

import androidx.lifecycle.O_2;
import app.util.CoroutineHelpersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredLaunchAction implements Function0 {
    public final /* synthetic */ int tag;
    public final /* synthetic */ DailyViewModel viewModel;

    public /* synthetic */ DeferredLaunchAction(DailyViewModel mainViewModel, int tag) {
        this.tag = tag;
        this.viewModel = mainViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                DailyViewModel viewModel = this.viewModel;
                // launchIoIn only starts the emitter; refreshData below runs on the calling thread
                // right away.
                CoroutineHelpersKt.launchIoIn(O_2.j(viewModel), new TurnOnReminderEmitter(viewModel, null));
                viewModel.refreshData();
                return Unit.INSTANCE;
            case 1:
                DailyViewModel viewModel2 = this.viewModel;
                CoroutineHelpersKt.launchIoIn(O_2.j(viewModel2), new QuizTipsCoroutine(viewModel2, null));
                viewModel2.refreshData();
                return Unit.INSTANCE;
            // The only branch whose return value is not Unit; callers expecting a value must build
            // this with a tag other than 0 or 1.
            default:
                return this.viewModel.isPremiumUser();
        }
    }
}
