/*
 * Holds the saved fields of a suspended QuizViewModel2.startQuiz call. When resumed, it stores the
 * result and passes itself back into startQuiz.
 */
package app.quiz;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuizStepResumeContinuation extends ContinuationImpl {
   public QuizViewModel2 quizState;
   public Object result;
   public int resultLabel;
   public final QuizViewModel2 owner;

   public QuizStepResumeContinuation(QuizViewModel2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set; the lower bits of resultLabel are kept for the re-entered call.
      this.resultLabel |= Integer.MIN_VALUE;
      return QuizViewModel2.startQuiz(this.owner, this);
   }
}
