/*
 * Looks up the device's advertising id through Google Play services and returns it as a String. A
 * lookup that throws and a lookup that gives a null id both yield the empty string, so callers
 * never receive null.
 */
package app.analytics2;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdvertisingIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AdvertisingIdFetcher(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdvertisingIdFetcher(context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike the Unit-returning lambdas, this passes through the id string that invokeSuspend
        // returns.
        return ((AdvertisingIdFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String id;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // Passes the application context rather than the stored context itself;
            // getAdvertisingIdInfo is a blocking call.
            id = AdvertisingIdClient.getAdvertisingIdInfo(this.context.getApplicationContext()).getId();
        } catch (Throwable th) {
            id = "";
        }
        return id != null ? id : "";
    }
}
