/*
 * Acts on a pending save-or-share image result, then clears the view model's selectedDate. A
 * non-null SaveShareImageResult in pathState is either scanned through
 * TypefaceCompatBase.scanSharedImage, with a UiEventLambda holding context, name and errorState,
 * or shared through shareImageIntent, with a FlagSetter on doneState. invoke runs a fresh copy
 * from create to completion synchronously.
 */
package app.ui9;

import app.calendar.UiEventLambda;
import app.downloads.FlagSetter;
import app.ui.DailyViewModel;
import app.ui6.AppScreensKt;
import app.util2.TypefaceCompatBase;
import android.content.Context;
import android.text.TextUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final DailyViewModel file;
    public final MutableState doneState;
    public final String name;
    public final MutableState errorState;
    public final MutableState pathState;


    /**
     * Arguments fill fields by position: state becomes pathState, p_errorState the Context, state1
     * the name and imageUri doneState.
     */
    public SaveFileCoroutine(DailyViewModel viewModel, MutableState state, Context p_errorState, String state1, MutableState errorState, MutableState imageUri, Continuation callback) {
        super(2, callback);
        this.file = viewModel;
        this.pathState = state;
        this.context = p_errorState;
        this.name = state1;
        this.errorState = errorState;
        this.doneState = imageUri;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppScreensKt.rethrowIfError(result);
        SaveShareImageResult imageState =
                (SaveShareImageResult) this.pathState.getValue();

        // A null result skips both the scan and the share.
        if (imageState != null) {
            String p_start = imageState.sharePackage;
            boolean action = false;

            // A null or empty sharePackage leaves action false and goes to the share path. The
            // comparison is case-sensitive, so only the exact string save leads to a scan.
            if (!TextUtils.isEmpty(p_start)) {
                ShareAction start = ShareAction.SAVE;
                action = "save".equals(p_start);
            }

            android.content.Context context = this.context;
            if (action) {
                TypefaceCompatBase.scanSharedImage(context, imageState, new UiEventLambda(context, this.name, this.errorState, 23));
            } else {
                TypefaceCompatBase.shareImageIntent(context, imageState, new FlagSetter(this.doneState, 4));
            }
        }

        // selectedDate is cleared on every run, including when pathState held null and nothing was
        // saved or shared.
        MutableState selected = this.file.selectedDate;
        selected.setValue(null);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Continuation callback = (Continuation) o2;
        SaveFileCoroutine coroutine = (SaveFileCoroutine) create((CoroutineScope) o1, callback);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p_trackId, Continuation callback) {
        return new SaveFileCoroutine(this.file, this.pathState, this.context, this.name, this.errorState, this.doneState, callback);
    }
}
