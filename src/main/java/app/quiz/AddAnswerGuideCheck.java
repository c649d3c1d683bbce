/*
 * A coroutine body that reads the boolean preference "add_answer_time_guide" through
 * AppUiHelpers.getBooleanPref, using the view model's application as the context, and hands back
 * the result. create copies the captured view model into a fresh instance for each run, and invoke
 * builds that instance and runs its body at once.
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

public final class AddAnswerGuideCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QuizViewModel $viewModel;

   public AddAnswerGuideCheck(QuizViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AddAnswerGuideCheck(this.$viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Unlike the Unit-returning bodies nearby, this passes invokeSuspend's value straight back,
      // so the caller receives the Boolean.
      return ((AddAnswerGuideCheck)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppScreensKt.throwOnFailure(result);
      return AppUiHelpers.getBooleanPref(this.$viewModel.getApplication(), "add_answer_time_guide");
   }
}
