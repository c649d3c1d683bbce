/*
 * Coroutine body that turns the stored route string into a tab position and writes it to the
 * PlanViewModel2 tab index state flow, then completes without suspending. create copies the view
 * model and route onto a new continuation, and invoke builds and runs such a copy.
 */
package app.flow;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.plan.PlanViewModel2;
import app.ui6.AppScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class RouteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel2 presenter;
    public final String route;

    public RouteCoroutine(PlanViewModel2 planDetailViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.presenter = planDetailViewModel;
        this.route = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteCoroutine(this.presenter, this.route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RouteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // route must not be null, because the first equals call is made on it.
        String route = this.route;
        // Maps the source route to the tab index
        int index;
        // Matching is exact and case-sensitive: "bible" gives 1, "prayerAmenRecord" gives 2 and
        // "today_plan_finished" gives 3. The readComplete entry gives 4 only for that literal
        // template; a filled-in path such as readComplete/1/2/true gives 0, like any unknown
        // route.
        if (route.equals("today_plan_finished")) {
            index = 3;
        } else if (route.equals("bible")) {
            index = 1;
        } else if (route.equals("prayerAmenRecord")) {
            index = 2;
        } else if (route.equals("readComplete/{book}/{chapterPage}/{isLastChapter}")) {
            index = 4;
        } else {
            index = 0;
        }
        PlanViewModel2 planDetailViewModel = this.presenter;
        Integer boxedIndex = index;
        MutableStateFlow tabIndex = planDetailViewModel.getTabIndex();
        // A MutableStateFlow does not notify collectors when the new value equals the current one,
        // so arriving twice from the same route, for example index 1 twice, produces only one
        // update.
        tabIndex.setValue(boxedIndex);
        return Unit.INSTANCE;
    }
}
