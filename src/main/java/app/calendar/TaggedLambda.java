/*
 * Calls one of two UI functions, chosen by kind, passing five captured values cast to the types
 * that function takes, plus the Composer. Kind 0 draws the account info from a FirebaseUser, a
 * FeedbackState and a Context. Every other kind calls AdSourceSettings. The incoming int is
 * unboxed and ignored.
 */
package app.calendar;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ads.AdDebugUtils;
import com.google.firebase.auth.FirebaseUser;
import app.calendar.model.FeedbackState;
import app.ui6.AppScreensKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaggedLambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object detail;
    public final Object extra;
    public final Function callback;
    public final Function content;

    /**
     * The int i is ignored. The caller must store values that match the casts for the chosen kind,
     * or invoke throws ClassCastException.
     */
    public TaggedLambda(Object subject, Object detail, Object extra, Function callback, Function content, int i, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.callback = callback;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // The two Function0 actions come from callback and content, in that order, and the
                // flags passed are updateChangedFlags(1).
                AppScreensKt.drawMineInfo((FirebaseUser) this.subject, (FeedbackState) this.detail, (Context) this.extra, (Function0) this.callback, (Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Here callback must be a Function1 and content a ComposableLambda, and the flags
                // passed are updateChangedFlags(385).
                AdDebugUtils.AdSourceSettings((MutableState) this.subject, (Modifier) this.detail, (MutableState) this.extra, (Function1) this.callback, (ComposableLambda) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
