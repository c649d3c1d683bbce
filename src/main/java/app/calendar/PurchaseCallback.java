/*
 * Runs one of six billing or ad flows on the captured activity, chosen by kind, and always returns
 * Unit. Kinds 0, 1, 3 and 4 call BillingAds.showInterstitial with a fixed string. Kind 2 and every
 * other value call BillingAds.showAdWithCallbacks. Each branch builds a SubscribeCallback from the
 * captured context, view model and state, plus its own number, and pairs it with a second callback
 * for the same context.
 */
package app.calendar;

import android.app.Activity;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.analytics2.BillingAds;
import app.guide.GuideViewModel;
import app.ui.StartupTask;
import app.ui.UiActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseCallback implements Function0 {
    /**
     * Only 0 to 4 have their own branches; any other value takes the default branch.
     */
    public final int kind;
    public final Activity activity;
    public final boolean flag;
    public final Context context;
    public final GuideViewModel viewModel;
    public final MutableState state;

    public PurchaseCallback(Activity activity, boolean flag, Context context, GuideViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.flag = flag;
        this.context = context;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                BillingAds billingAds = BillingAds.INSTANCE;
                // Kinds 0 and 3 pass the same string and differ only in the callback numbers. This
                // branch uses SubscribeCallback 0 and UiActionCallback 1, while kind 3 uses 3 and
                // 6.
                BillingAds.showInterstitial(this.activity, "bible_4.99_month", this.flag, null, null, new SubscribeCallback(this.context, this.viewModel, this.state, 0), new UiActionCallback(this.context, 1), 24);
                return unit;
            }
            case 1: {
                BillingAds billingAds = BillingAds.INSTANCE;
                // Kinds 1 and 4 share the string "bible_29.99_year". This branch uses
                // SubscribeCallback 1 and UiActionCallback 2.
                BillingAds.showInterstitial(this.activity, "bible_29.99_year", this.flag, null, null, new SubscribeCallback(this.context, this.viewModel, this.state, 1), new UiActionCallback(this.context, 2), 24);
                return unit;
            }
            case 2: {
                BillingAds billingAds = BillingAds.INSTANCE;
                // No string is passed here. The second callback is a StartupTask with number 10,
                // while the default branch uses 23.
                BillingAds.showAdWithCallbacks(this.activity, this.flag, new SubscribeCallback(this.context, this.viewModel, this.state, 2), new StartupTask(this.context, 10));
                return unit;
            }
            case 3: {
                BillingAds billingAds = BillingAds.INSTANCE;
                BillingAds.showInterstitial(this.activity, "bible_4.99_month", this.flag, null, null, new SubscribeCallback(this.context, this.viewModel, this.state, 3), new UiActionCallback(this.context, 6), 24);
                return unit;
            }
            case 4: {
                BillingAds billingAds = BillingAds.INSTANCE;
                // Kind 4 builds SubscribeCallback with number 5, not 4; the default branch is the
                // one that uses 4.
                BillingAds.showInterstitial(this.activity, "bible_29.99_year", this.flag, null, null, new SubscribeCallback(this.context, this.viewModel, this.state, 5), new UiActionCallback(this.context, 7), 24);
                return unit;
            }
            default: {
                BillingAds billingAds = BillingAds.INSTANCE;
                BillingAds.showAdWithCallbacks(this.activity, this.flag, new SubscribeCallback(this.context, this.viewModel, this.state, 4), new StartupTask(this.context, 23));
                return unit;
            }
        }
    }
}
