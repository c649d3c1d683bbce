/*
 * A coroutine body that returns true while the "show_second_step_quiz_guide_dialog" preference is
 * false, reading it with the view model's application as the context. invoke hands the Boolean
 * back to the caller.
 */
package app.quiz;

import kotlinx.coroutines.CoroutineScope;
import app.audio.AppUiHelpers;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowSecondStepGuideCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QuizViewModel $viewModel;

   public ShowSecondStepGuideCheck(QuizViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowSecondStepGuideCheck(this.$viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowSecondStepGuideCheck)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppScreensKt.throwOnFailure(result);
      // The negation means a stored true gives false and a stored false gives true; the context
      // comes from getApplication rather than from a separate owner call.
      return !AppUiHelpers.getBooleanPref(this.$viewModel.getApplication(), "show_second_step_quiz_guide_dialog");
   }
}
