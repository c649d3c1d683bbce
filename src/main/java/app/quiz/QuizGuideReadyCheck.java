/*
 * A coroutine body that reloads the music setting in QuizManager and returns true only when it
 * equals 1. Its constructor takes the arity directly, and create always passes 2.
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

public final class QuizGuideReadyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new QuizGuideReadyCheck(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((QuizGuideReadyCheck)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppScreensKt.throwOnFailure(result);
      QuizManager quizManager = QuizManager.instance;
      // Called before the static musicSetting is read, so the comparison uses whatever this load
      // leaves there; any other value, such as 0 or 2, returns false.
      QuizManager.loadMusicSetting();
      return QuizManager.musicSetting == 1;
   }

   public QuizGuideReadyCheck(int arity, Continuation completion) {
      super(arity, completion);
   }
}
