/*
 * Coroutine body that copies the current subscription answer from BillingAds into the view model's
 * flagState. invoke builds a fresh instance through create and runs it once with Unit.
 * invokeSuspend has no suspension point, so the whole body finishes inside that one call.
 */
package app.guide;

import app.analytics2.BillingAds;

public final class MarkSeenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final VerseViewModel viewModel;

   public MarkSeenCoroutine(VerseViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new MarkSeenCoroutine(viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      MarkSeenCoroutine coroutine = (MarkSeenCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = ib.x_2.a;
      coroutine.invokeSuspend(unit);
      // Returns Unit whatever invokeSuspend yields, so callers of invoke get Unit on this path.
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ja.a_2.X0(result);
      VerseViewModel model = viewModel;
      Boolean hasSubscription = BillingAds.INSTANCE.hasSubscription();
      kotlinx.coroutines.flow.MutableStateFlow flagState = model.flagState;
      // The value is written on every run, so flagState follows BillingAds when the answer flips
      // from true to false as well as the other way.
      flagState.setValue(hasSubscription);
      return ib.x_2.a;
   }
}
