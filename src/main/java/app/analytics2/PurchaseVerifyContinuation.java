/*
 * Continuation that holds the context, sku, purchase, token, order id, delay and label for
 * PurchaseEventBuilder.verifyPurchase across suspensions, and calls back into that method when
 * resumed.
 */
package app.analytics2;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseVerifyContinuation extends ContinuationImpl {
    public Context context;
    public String sku;
    public Purchase purchase;
    public String token;
    public String orderId;
    public long delay;
    public Object result;
    public int label;

    public PurchaseVerifyContinuation(nb.Continuation completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // Flag the call as a resumption
        this.label |= 0x80000000;
        // Passes null for all four leading arguments and this object as the continuation, and
        // returns whatever verifyPurchase returns.
        return PurchaseEventBuilder.verifyPurchase(null, null, null, null, this);
    }
}
