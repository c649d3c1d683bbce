/*
 * A no-argument click action that moves the quiz on and returns to the "quiz" route, with four
 * variants chosen by $case. Case 0 and the default log an event and call advanceQuiz, while cases
 * 1 and 2 instead hand a new QuizLoadJob to b_2.N on O_2.j(state). Every variant calls
 * AdSizeProvider.show with the activity and navigateToRoute(62, "quiz", null), though the order
 * differs by case.
 */
package app.quiz;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.O_2;
import androidx.work.A_2;
import app.ads.AdSizeProvider;
import app.ui7.ComposeUtils;
import kotlin.Unit;
import app.ui.util.b_2;
import kotlin.jvm.functions.Function0;

public final class QuizDialogAction implements Function0 {
   public final int $case;
   public final Activity $activity;
   public final QuizViewModel2 $state;

   public QuizDialogAction(Activity activity, QuizViewModel2 state, int caseId) {
      this.$case = caseId;
      this.$activity = activity;
      this.$state = state;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      QuizViewModel2 state = this.$state;
      Activity activity = this.$activity;
      switch(this.$case) {
      case 0: {
         // Logging failures are caught and printed so they never stop the restart; advanceQuiz
         // runs before navigation, and the ad call comes last.
         try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "");
            A_2.j0(activity, "quiz_complete_restartbt_click", bundle);
         } catch (Exception e) {
            e.printStackTrace();
         }

         state.advanceQuiz();
         ComposeUtils.navigateToRoute(62, "quiz", null);
         AdSizeProvider.show(AdSizeProvider.INSTANCE, activity);
         return unit;
      }
      case 1: {
         // Here the ad call comes first, then a QuizLoadJob built with 2 is handed to b_2.N before
         // navigating.
         AdSizeProvider.show(AdSizeProvider.INSTANCE, activity);
         b_2.N(O_2.j(state), new QuizLoadJob(state, 2, null));
         ComposeUtils.navigateToRoute(62, "quiz", null);
         return unit;
      }
      case 2: {
         AdSizeProvider.show(AdSizeProvider.INSTANCE, activity);
         b_2.N(O_2.j(state), new QuizLoadJob(state, 2, null));
         ComposeUtils.navigateToRoute(62, "quiz", null);
         return unit;
      }
      default: {
         try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "");
            A_2.j0(activity, "quiz_success_startbt_click", bundle);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Unlike case 0, the ad call here comes before advanceQuiz.
         AdSizeProvider.show(AdSizeProvider.INSTANCE, activity);
         state.advanceQuiz();
         ComposeUtils.navigateToRoute(62, "quiz", null);
         return unit;
      }
      }
   }
}
