/*
 * Continuation that keeps the state of AppScreensKt.navigateAfterDelay between suspensions and
 * calls back into it on resumption.
 */
package app.analytics2;

import route.RouteConfig;
import app.ui6.AppScreensKt;
import navigation.BackStack;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public BackStack store;
    public RouteConfig cache;
    public Object result;
    public int labelIndex;

    public PurchaseContinuation(nb.Continuation completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object result) {
        // The value is saved first, then the method calls back in with null arguments and this
        // object. Setting the bit turns a labelIndex of 1 into 0x80000001.
        this.result = result;
        // Flag the call as a resumption
        this.labelIndex |= 0x80000000;
        return AppScreensKt.navigateAfterDelay(null, null, this);
    }
}
