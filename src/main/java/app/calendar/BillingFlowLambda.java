/*
 * Captures ten values and, when invoked with a Composer, passes them all to
 * AppScreensKt.OnboardingCard. The incoming int is unboxed and ignored. The flags sent on come
 * from the captured flags and changed fields instead.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.resources.StringProvider;
import app.ui6.AppScreensKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BillingFlowLambda implements Function2 {
    public final String accountId;
    public final Function0 callback;
    public final boolean flag;
    public final MutableState handler;
    /**
     * Before the call, this value is ORed with 1 and passed through updateChangedFlags. For
     * example, a stored 6 becomes 7 before the update.
     */
    public final int flags;
    /**
     * Forwarded unchanged as the last argument of OnboardingCard.
     */
    public final int changed;
    public final Modifier product;
    public final Function1 onDismiss;
    public final StringProvider purchase;
    public final String token;

    public BillingFlowLambda(
            Modifier product, StringProvider purchase, String accountId, String token,
            boolean flag, MutableState handler, Function0 callback, Function1 onDismiss,
            int flags, int changed) {
        this.product = product;
        this.purchase = purchase;
        this.accountId = accountId;
        this.token = token;
        this.flag = flag;
        this.handler = handler;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // The arguments follow constructor order, except that the Composer and the updated flags
        // are inserted between onDismiss and changed.
        AppScreensKt.OnboardingCard(
                this.product, this.purchase, this.accountId,
                this.token, this.flag, this.handler,
                this.callback, this.onDismiss,
                (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                this.changed);
        return Unit.INSTANCE;
    }
}
