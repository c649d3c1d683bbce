/*
 * Holds the saved fields of a suspended submitAnswer call on its owner. When resumed, it stores
 * the result and calls owner.submitAnswer with 0 and itself.
 */
package app.quiz;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuizStepStartContinuation extends ContinuationImpl {
   public QuizViewModel2 quizState;
   public Object result;
   public int resultLabel;
   public final QuizViewModel2 owner;

   public QuizStepStartContinuation(QuizViewModel2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set; the lower bits of resultLabel are kept for the re-entered call.
      this.resultLabel |= Integer.MIN_VALUE;
      return this.owner.submitAnswer(0, this);
   }
}
