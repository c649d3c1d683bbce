/*
 * A coroutine body that returns true while the "show_last_step_quiz_guide_dialog" preference is
 * false, reading it through AppUiHelpers.getBooleanPref with the Context from $owner.d(). invoke
 * returns that Boolean to the caller instead of Unit.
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

public final class ShowLastStepGuideCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QuizViewModel2 $owner;

   public ShowLastStepGuideCheck(QuizViewModel2 owner, Continuation completion) {
      super(2, completion);
      this.$owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowLastStepGuideCheck(this.$owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowLastStepGuideCheck)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppScreensKt.throwOnFailure(result);
      // The preference value is negated, so a stored true yields false and a stored false yields
      // true.
      return !AppUiHelpers.getBooleanPref(this.$owner.d(), "show_last_step_quiz_guide_dialog");
   }
}
