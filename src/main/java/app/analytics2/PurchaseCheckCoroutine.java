/*
 * Checks a list of Play Billing purchases for either of two subscription product ids. On the first
 * purchase that holds either id, it resets the BillingAds subscription cache and then marks it,
 * runs onOwned and shows a ChocoSetupAction of kind 3. With no match it runs onFailure and shows
 * kind 1. A finishing activity skips both displays.
 */
package app.analytics2;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.zcy.pudding.Pudding;

import kotlinx.coroutines.CoroutineScope;
import app.ads.ChocoBuilder;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PurchaseCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList purchases;
    public final Function0 onOwned;
    public final Activity activity;
    public final Function0 onFailure;
    public final boolean success;

    public PurchaseCheckCoroutine(ArrayList purchases, Function0 onOwned, Activity activity, Function0 onFailure, boolean success, Continuation completion) {
        super(2, completion);
        this.purchases = purchases;
        this.onOwned = onOwned;
        this.activity = activity;
        this.onFailure = onFailure;
        this.success = success;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Function0 onFailure = this.onFailure;
        boolean success = this.success;
        return new PurchaseCheckCoroutine(purchases, onOwned, activity, onFailure, success, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PurchaseCheckCoroutine coroutine = (PurchaseCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        boolean success = this.success;
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        ArrayList arrayList = this.purchases;
        // An empty list skips the loop and goes straight to the failure path.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // A null entry counts as a purchase with no products, so it never matches.
                List d = purchase != null ? purchase.getProducts() : EmptyList.INSTANCE;
                // For example, with a null entry followed by one whose products include the
                // monthly id, the null is passed over, the second entry matches, and the method
                // returns from inside the loop.
                if (d.contains("bible_29.99_year") || d.contains("bible_4.99_month")) {
                    BillingAds billingAds = BillingAds.INSTANCE;
                    // The two cached values are cleared under the BillingAds lock, then
                    // cachedSubscribed is set and refreshPurchaseState runs under a second hold of
                    // the same lock.
                    synchronized (billingAds) {
                        BillingAds.cachedAdFree = null;
                        BillingAds.cachedSubscribed = null;
                    }
                    synchronized (billingAds) {
                        BillingAds.cachedSubscribed = Boolean.TRUE;
                        billingAds.refreshPurchaseState();
                    }
                    // onOwned is called without a null check, so callers must pass one; onFailure
                    // below may be null.
                    this.onOwned.invoke();
                    if (activity.isFinishing()) {
                        return unit;
                    }
                    LinkedHashMap linkedHashMap = Pudding.c;
                    Pudding.a(ChocoBuilder.create(activity, new ChocoSetupAction(success, 3)));
                    return unit;
                }
            }
        }
        // Reached only when no purchase matched. On both paths the success flag goes to
        // ChocoSetupAction unchanged.
        Function0 function0 = this.onFailure;
        if (function0 != null) {
            function0.invoke();
        }
        BillingAds.INSTANCE.getClass();
        if (!activity.isFinishing()) {
            LinkedHashMap linkedHashMap2 = Pudding.c;
            Pudding.a(ChocoBuilder.create(activity, new ChocoSetupAction(this.success, 1)));
        }
        return unit;
    }
}
