package app.quiz;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The quiz guide's step move, as QuizGuideClickAction (the first two steps' buttons) and
 * EnsureLoadedLambda (once when the question page opens) start it: QuizGuideStepsKt.nextQuizGuideStep.
 * Written in the shape of its sibling suspend lambdas; the class is not in the first commit.
 */
public final class ItemDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QuizViewModel $viewModel;
   public int label;

   public ItemDispatcher(QuizViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ItemDispatcher(this.$viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ItemDispatcher)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
      case 0:
         AppScreensKt.throwOnFailure(result);
         this.label = 1;
         if (QuizGuideStepsKt.nextQuizGuideStep(this.$viewModel, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         AppScreensKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
