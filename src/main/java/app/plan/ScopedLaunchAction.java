/*
 * A no-argument action that, by caseId, launches one of five jobs on a scope taken from the plan
 * view model: 0 starts LogPeopleEnterEventContinuation and 3 starts FirstDayAnalytics through
 * launchIoIn, 1 and 2 start GuideDialogLauncher and ShowGuideCoroutine through launchDefaultIn,
 * and any other value, such as 4 or -1, starts FinishAnalytics through launchIoIn. Each call
 * returns right after launching.
 */
package app.plan;

import app.util.CoroutineHelpersKt;

public final class ScopedLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final PlanViewModel viewModel;

    public ScopedLaunchAction(PlanViewModel planViewModel, int i) {
        this.caseId = i;
        this.viewModel = planViewModel;
    }

    @Override
    public final Object invoke() {
        // Any id outside 0 to 3 reaches the default branch; none is rejected.
        switch (this.caseId) {
            case 0:
                PlanViewModel planViewModel = this.viewModel;
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(planViewModel), new LogPeopleEnterEventContinuation(planViewModel, null));
                return ib.x_2.a;
            case 1:
                PlanViewModel planViewModel2 = this.viewModel;
                CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(planViewModel2), new GuideDialogLauncher(planViewModel2, null));
                return ib.x_2.a;
            case 2:
                PlanViewModel planViewModel3 = this.viewModel;
                CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(planViewModel3), new ShowGuideCoroutine(planViewModel3, null));
                return ib.x_2.a;
            case 3:
                PlanViewModel planViewModel4 = this.viewModel;
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(planViewModel4), new FirstDayAnalytics(planViewModel4, null));
                return ib.x_2.a;
            default:
                PlanViewModel planViewModel5 = this.viewModel;
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(planViewModel5), new FinishAnalytics(planViewModel5, null));
                return ib.x_2.a;
        }
    }
}
