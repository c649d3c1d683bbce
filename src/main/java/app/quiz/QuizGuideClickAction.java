/*
 * A click action for two guide entries: case 0 logs "quiz_guide1_click", and any other case logs
 * "quiz_guide2_click". Both then start an ItemDispatcher for the view model by handing it to b_2.N
 * on O_2.j(viewModel). The two branches differ only in the event name.
 */
package app.quiz;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.O_2;
import androidx.work.A_2;
import kotlin.Unit;
import app.ui.util.b_2;
import kotlin.jvm.functions.Function0;

public final class QuizGuideClickAction implements Function0 {
   public final int $case;
   public final Context $context;
   public final QuizViewModel $viewModel;

   public QuizGuideClickAction(Context context, QuizViewModel viewModel, int caseId) {
      this.$case = caseId;
      this.$context = context;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.$case) {
      case 0: {
         Context context = this.$context;
         // A null context only skips logging, and the dispatcher still starts; exceptions from
         // logging are caught and printed so the click still goes ahead.
         if (context != null) {
            try {
               Bundle bundle = new Bundle();
               bundle.putString("item_id", "");
               A_2.j0(context, "quiz_guide1_click", bundle);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         QuizViewModel viewModel = this.$viewModel;
         b_2.N(O_2.j(viewModel), new ItemDispatcher(viewModel, null));
         return Unit.INSTANCE;
      }
      default: {
         Context context = this.$context;
         if (context != null) {
            try {
               Bundle bundle = new Bundle();
               bundle.putString("item_id", "");
               A_2.j0(context, "quiz_guide2_click", bundle);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Same dispatch as case 0, with a fresh ItemDispatcher for each click.
         QuizViewModel viewModel = this.$viewModel;
         b_2.N(O_2.j(viewModel), new ItemDispatcher(viewModel, null));
         return Unit.INSTANCE;
      }
      }
   }
}
