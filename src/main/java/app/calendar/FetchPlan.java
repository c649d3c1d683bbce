/*
 * A suspend block of one step, run as a coroutine: it captures a view model and a Firebase user,
 * and running it stores that user in the model's permission state. Each run goes through create,
 * then invokeSuspend, on a fresh instance.
 */
package app.calendar;

/**
 * Runs after a successful Google sign-in (ActionHandler kind 0): the signed-in Firebase user
 * becomes the calendar view model's account state (permissionState), which starts from
 * AuthHelper.getCurrentUser.
 */
public final class FetchPlan extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final com.google.firebase.auth.FirebaseUser user;

    public FetchPlan(MainViewModel viewModel, com.google.firebase.auth.FirebaseUser user, kotlin.coroutines.Continuation continuation) {
        // Arity 2: the block takes a coroutine scope and a continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance bound to its continuation, with the same view model and
        // user.
        return new FetchPlan(this.viewModel, this.user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPlan) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the state is left untouched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.getPermissionState().setValue(this.user);
        return kotlin.Unit.INSTANCE;
    }
}
