package app.plan;

import android.content.Context;
import android.text.TextUtils;
import androidx.compose.runtime.MutableState;
import app.ui9.SaveShareImageResult;
import app.ui9.ShareAction;
import app.calendar.StateSetter;
import app.util2.TypefaceCompatBase;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that acts on a finished share-image result, either saving or sharing it, and then
 * resets the lottie view.
 */
public final class ShareDialogCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;
    public final MutableState $flowState;
    public final MutableState $onSave;
    public final MutableState $onDismiss;
    public final PlanViewModel this$0;

    public ShareDialogCoroutine(PlanViewModel planViewModel, MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.this$0 = planViewModel;
        this.$flowState = mutableState;
        this.$context = context;
        this.$onSave = mutableState2;
        this.$onDismiss = mutableState3;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareDialogCoroutine(this.this$0, this.$flowState, this.$context, this.$onSave, this.$onDismiss, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ShareDialogCoroutine shareDialogCoroutine = (ShareDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shareDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        SaveShareImageResult saveShareImageResult = (SaveShareImageResult) this.$flowState.getValue();
        // If the result is null, nothing is saved or shared, but lottieView is still reset below.
        if (saveShareImageResult != null) {
            ShareAction shareAction = ShareAction.SAVE;
            String str = saveShareImageResult.sharePackage;
            boolean isEmpty = TextUtils.isEmpty(str);
            // Only the exact package value "save" takes the save path. A null, empty or any other
            // value shares the image through an intent instead.
            boolean z = !isEmpty && "save".equals(str);
            Context context = this.$context;
            if (z) {
                // The save path reports through $onSave and the share path through $onDismiss.
                // Keep each state paired with its own path.
                TypefaceCompatBase.scanSharedImage(context, saveShareImageResult, new StateSetter(this.$onSave, 16));
            } else {
                TypefaceCompatBase.shareImageIntent(context, saveShareImageResult, new StateUpdateAction(this.$onDismiss, 13));
            }
        }
        // This runs on every path, including a null result.
        this.this$0.lottieView.g(null);
        return Unit.INSTANCE;
    }
}
