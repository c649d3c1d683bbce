/*
 * A coroutine body that passes its captured level to QuizManager.instance.setCurrentLevelStatus.
 * create rebuilds it with the same level for each run, and invoke runs the body at once and always
 * returns Unit.
 */
package app.quiz;

import kotlinx.coroutines.CoroutineScope;
import app.quiz2.QuizManager;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QuizEventLogAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int $level;

   public QuizEventLogAction(int level, Continuation completion) {
      super(2, completion);
      this.$level = level;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new QuizEventLogAction(this.$level, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      QuizEventLogAction action = (QuizEventLogAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppScreensKt.throwOnFailure(result);
      // The shared QuizManager.instance is changed in place, so code reading it afterwards sees
      // the new status; the level is passed through exactly as captured.
      QuizManager.instance.setCurrentLevelStatus(this.$level);
      return Unit.INSTANCE;
   }
}
