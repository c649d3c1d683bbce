package app.main;

import app.startup.MainViewModel;
import app.ui9.ProgressStatus;

/**
 * Shows or hides the app's progress indicator with a message: the value goes into the shell view
 * model's progress state (weatherData, a ProgressStatus of showProgress and the text's resource
 * id). ActionHandler shows "signing in" this way while Google sign-in runs.
 */
public final class ShowMessageTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final boolean show;
    public final int textResId;

    public ShowMessageTask(MainViewModel viewModel, boolean show, int textResId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.show = show;
        this.textResId = textResId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowMessageTask(this.viewModel, this.show, this.textResId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowMessageTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.getWeatherData().setValue(new ProgressStatus(this.show, this.textResId));
        return kotlin.Unit.INSTANCE;
    }
}
