/*
 * Coroutine body that sends an event named setalarm_show, with a Bundle holding an empty item_id,
 * to A_2.j0 for the captured Context. create copies that context into a fresh instance for each
 * run. invoke casts its arguments, builds that instance and runs invokeSuspend with Unit.
 */
package app.plan;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.work.A_2;
import app.ui6.AppScreensKt;

public final class AlarmShowLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $appContext;

    public AlarmShowLogger(Context context, Continuation continuation) {
        super(2, continuation);
        this.$appContext = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AlarmShowLogger(this.$appContext, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AlarmShowLogger)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        Context context = this.$appContext;
        // A null context skips the event entirely, yet the body still completes with Unit.
        if(context != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "");
                A_2.j0(context, "setalarm_show", bundle);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
