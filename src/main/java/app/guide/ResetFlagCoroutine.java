package app.guide;

/**
 * Refreshes premium state on the view model, then makes sure hasActiveSubscription is true.
 */
public final class ResetFlagCoroutine extends pb.i_2 implements xb.e_2 {
   public final GuideViewModel viewModel;
   public final T.W_2 hasActiveSubscription;

   public ResetFlagCoroutine(GuideViewModel viewModel, T.W_2 hasActiveSubscription, nb.c_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.hasActiveSubscription = hasActiveSubscription;
   }

   @Override
   public final nb.c_2 create(Object value, nb.c_2 completion) {
      return new ResetFlagCoroutine(viewModel, hasActiveSubscription, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ResetFlagCoroutine coroutine = (ResetFlagCoroutine) create((Ib.y_2) scope, (nb.c_2) completion);
      ib.x_2 unit = ib.x_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
      ja.a_2.X0(result);
      viewModel.refreshPremium();
      T.W_2 hasActiveSubscription = this.hasActiveSubscription;
      // The state must hold a non-null Boolean, since unboxing null throws NullPointerException.
      // The write happens only when the value is false.
      if (!(Boolean) hasActiveSubscription.getValue()) {
         hasActiveSubscription.setValue(Boolean.TRUE);
      }
      return ib.x_2.a;
   }
}
