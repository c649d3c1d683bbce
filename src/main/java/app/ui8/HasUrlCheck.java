/*
 * Coroutine body that reports whether the text field held in stateHolder has any characters, by
 * calling callback with a Boolean. The text is read when the job runs, so the result reflects the
 * field's value at that moment.
 */
package app.ui8;

import app.ui6.AppScreensKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

public final class HasUrlCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableState stateHolder;

    public HasUrlCheck(kotlin.jvm.functions.Function1 callback, MutableState stateHolder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The fresh job shares the same callback and state holder; value is ignored.
        return new HasUrlCheck(this.callback, this.stateHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HasUrlCheck job = (HasUrlCheck) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // Only length is tested and nothing is trimmed, so a lone space gives true, and a field
        // with zero characters gives false.
        this.callback.invoke(Boolean.valueOf(((TextFieldValue) this.stateHolder.getValue()).getText().length() > 0));
        return ib.x_2.a;
    }
}
