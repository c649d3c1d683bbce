/*
 * A coroutine body that starts two more coroutines for its view model: a TrueEmitter through b_2.N
 * and a DeleteGuideCoroutine through b_2.M, both on O_2.j(viewModel). invoke builds a fresh
 * instance, runs it and returns Unit.
 */
package app.quiz;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.O_2;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.b_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QuizObserverRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QuizViewModel $viewModel;

   public QuizObserverRegistration(QuizViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new QuizObserverRegistration(this.$viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      QuizObserverRegistration action = (QuizObserverRegistration)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppScreensKt.throwOnFailure(result);
      QuizViewModel viewModel = this.$viewModel;
      // TrueEmitter is handed over before DeleteGuideCoroutine, using different helpers, and O_2.j
      // is called separately for each; the body returns Unit right after both calls.
      b_2.N(O_2.j(viewModel), new TrueEmitter(viewModel, null));
      b_2.M(O_2.j(viewModel), new DeleteGuideCoroutine(viewModel, null));
      return Unit.INSTANCE;
   }
}
