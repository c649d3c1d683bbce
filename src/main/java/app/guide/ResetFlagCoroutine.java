package app.guide;


import androidx.compose.runtime.MutableState;
/**
 * Refreshes premium state on the view model, then makes sure hasActiveSubscription is true.
 */
public final class ResetFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public final GuideViewModel viewModel;
   public final MutableState hasActiveSubscription;

   public ResetFlagCoroutine(GuideViewModel viewModel, MutableState hasActiveSubscription, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.hasActiveSubscription = hasActiveSubscription;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ResetFlagCoroutine(viewModel, hasActiveSubscription, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ResetFlagCoroutine coroutine = (ResetFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = ib.x_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ja.a_2.X0(result);
      viewModel.refreshPremium();
      MutableState hasActiveSubscription = this.hasActiveSubscription;
      // The state must hold a non-null Boolean, since unboxing null throws NullPointerException.
      // The write happens only when the value is false.
      if (!(Boolean) hasActiveSubscription.getValue()) {
         hasActiveSubscription.setValue(Boolean.TRUE);
      }
      return ib.x_2.a;
   }
}
