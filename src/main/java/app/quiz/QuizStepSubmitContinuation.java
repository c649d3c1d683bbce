/*
 * Holds the saved fields of a suspended QuizViewModel2.updateProgress call, including a step
 * index. When resumed, it stores the result and calls updateProgress again with 0 and itself.
 */
package app.quiz;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuizStepSubmitContinuation extends ContinuationImpl {
   public QuizViewModel2 quizState;
   public int stepIndex;
   public Object result;
   public int resultLabel;
   public final QuizViewModel2 owner;

   public QuizStepSubmitContinuation(QuizViewModel2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of resultLabel before re-entering and keeps its other bits.
      this.resultLabel |= Integer.MIN_VALUE;
      return QuizViewModel2.updateProgress(this.owner, 0, this);
   }
}
