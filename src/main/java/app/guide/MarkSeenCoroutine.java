package app.guide;

import app.analytics2.BillingAds;

/**
 * Copies the subscription answer from BillingAds into the view model's flagState.
 */
public final class MarkSeenCoroutine extends pb.i_2 implements xb.e_2 {
   public final VerseViewModel viewModel;

   public MarkSeenCoroutine(VerseViewModel viewModel, nb.c_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final nb.c_2 create(Object value, nb.c_2 completion) {
      // The value argument is ignored, so each run depends only on the view model.
      return new MarkSeenCoroutine(viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      MarkSeenCoroutine coroutine = (MarkSeenCoroutine) create((Ib.y_2) scope, (nb.c_2) completion);
      ib.x_2 unit = ib.x_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
      ja.a_2.X0(result);
      VerseViewModel model = viewModel;
      // The answer is read once per run. Later subscription changes reach flagState only if this
      // coroutine starts again.
      Boolean hasSubscription = BillingAds.INSTANCE.hasSubscription();
      Lb.g0_2 flagState = model.flagState;
      flagState.h(null, hasSubscription);
      return ib.x_2.a;
   }
}
