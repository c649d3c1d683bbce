/*
 * Holds the saved fields of a suspended QuizViewModel2.syncQuizState call. When resumed, it stores
 * the result and passes itself back into syncQuizState.
 */
package app.quiz;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuizStepContinuation extends ContinuationImpl {
   public QuizViewModel2 quizState;
   public Object result;
   public int resultLabel;
   public final QuizViewModel2 owner;

   public QuizStepContinuation(QuizViewModel2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set; the lower bits of resultLabel are kept for the re-entered call.
      this.resultLabel |= Integer.MIN_VALUE;
      return QuizViewModel2.syncQuizState(this.owner, this);
   }
}
