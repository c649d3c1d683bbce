/*
 * Suspend lambda that may open the plan day detail screen for a given screen name. It does its
 * work in a single pass and returns Unit.
 */
package app.plan;

import android.text.TextUtils;

import app.route.Screen;
import app.ui6.AppScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlanDayCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $screenName;

    public PlanDayCheck(String str, Continuation continuation2) {
        super(2, continuation2);
        this.$screenName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PlanDayCheck(this.$screenName, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanDayCheck) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        String str = this.$screenName;
        // TextUtils.isEmpty treats null and an empty string alike, so either one skips all the
        // work. For a non-empty name, AppScreensKt.openPlanDayDetail runs only when Gb.g_2.a1
        // returns false for that name, the "plan_day_detail_screen" key and false.
        if (!TextUtils.isEmpty(str)) {
            // Reading the values makes sure the screen enum is initialised.
            Screen[] screens = Screen.$VALUES;
            if (!Gb.g_2.a1(str, "plan_day_detail_screen", false)) {
                AppScreensKt.openPlanDayDetail();
            }
        }
        return Unit.INSTANCE;
    }
}
