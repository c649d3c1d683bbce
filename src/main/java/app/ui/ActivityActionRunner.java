package app.ui;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;

/**
 * No-argument action with four kinds. target, callback and stateRef change type per kind and are
 * cast in invoke.
 */
public final class ActivityActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object callback;
    public final Object stateRef;

    /**
     * Fixes kind 2: shows an ad on the activity.
     */
    public ActivityActionRunner(Activity activity, boolean enabled, app.guide.VerseViewModel callback, MutableState state) {
        this.kind = 2;
        this.target = activity;
        this.enabled = enabled;
        this.callback = callback;
        this.stateRef = state;
    }

    /**
     * Fixes kind 1: target is a MutableFloatState and callback a Function0.
     */
    public ActivityActionRunner(boolean enabled, MutableState state, MutableFloatState holder, Function0 callback) {
        this.kind = 1;
        this.enabled = enabled;
        this.stateRef = state;
        this.target = holder;
        this.callback = callback;
    }

    /**
     * The caller picks kind here; 0 and any value above 2 use this form.
     */
    public ActivityActionRunner(boolean enabled, Object target, Function callback, Object stateRef, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.callback = callback;
        this.stateRef = stateRef;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object target = this.target;
        Object stateRef = this.stateRef;
        boolean enabled = this.enabled;
        switch (this.kind) {
            case 0:
                // Kind 0 launches a block on the view model's scope and sets the state when
                // enabled. When disabled it passes false to the callback instead.
                if (enabled) {
                    main.MainViewModel viewModel = (main.MainViewModel) target;
                    CoroutineScope scope = androidx.lifecycle.O_2.j(viewModel);
                    app.ui.util.ViewUtilsBase.launchOn(scope, new main.ViewModelBlock(viewModel, true, null));

                    ((MutableState) stateRef).setValue("temp");
                } else {
                    Boolean f = Boolean.FALSE;
                    ((Function1) callback).invoke(f);
                }
                return unit;
            case 1:
                // The state is read at call time, so it must hold a k0.d_2 by then.
                effects.StateUpdater.update(enabled, (k0.d_2) ((MutableState) stateRef).getValue(),
                        ((MutableFloatState) target).i(),
                        (Function0) callback);
                return unit;
            case 2:
                app.analytics2.BillingAds billingAds = app.analytics2.BillingAds.INSTANCE;
                app.guide.GuideResetAction action = new app.guide.GuideResetAction((app.guide.VerseViewModel) callback, (MutableState) stateRef, 2);
                // The final callback argument is passed as null.
                app.analytics2.BillingAds.showAdWithCallbacks((Activity) target, enabled, action, null);
                return unit;
            default:
                // The default kind does nothing when disabled. When enabled it starts the bounce
                // job, then runs the callback.
                if (enabled) {
                    app.content.BounceAnimationJob block = new app.content.BounceAnimationJob((y.d_2) stateRef, null);
                    Ib.B_2.v((kotlinx.coroutines.CoroutineScope) target, null, block, 3);
                    ((Function0) callback).invoke();
                }
                return unit;
        }
    }
}
