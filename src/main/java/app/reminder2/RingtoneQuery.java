/*
 * Coroutine lambda that reads the saved reminder ringtone number from app preferences and returns
 * it as an Integer. create always builds its copy with arity 2, whatever arity the original was
 * constructed with.
 */
package app.reminder2;

import android.content.Context;

import app.analytics.AppGlobals;
import app.bible.bean.RingtoneType;
import app.ui6.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RingtoneQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public RingtoneQuery(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RingtoneQuery(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RingtoneQuery) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0($result);
        Context context = AppGlobals.getAppContext();
        RingtoneType bell = RingtoneType.BELL_1;
        // The call passes the app context, the number 4 and the key reminder_ringtone, and the int
        // it returns is boxed unchanged.
        int savedRingtone = AppHelpers.getIntPref(context, 4, "reminder_ringtone");
        return new Integer(savedRingtone);
    }
}
