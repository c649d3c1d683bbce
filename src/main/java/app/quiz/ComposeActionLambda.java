/*
 * A two-argument composable callback that chooses one of four composable calls by $id and passes
 * each the stored int $arg0, a flags value from q_2.W(1) and the current Composer. Ids 0, 1 and 2
 * select fixed targets, and every other id falls to the AdHelper.AdStatusView branch.
 */
package app.quiz;

import androidx.compose.runtime.Composer;
import T.q_2;
import android.support.v4.media.session.b_2;
import app.guide.ReaderScreensKt;
import app.reader.ui.AdHelper;
import app.reader.ui.ReaderComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
   public final int $id;
   public final int $arg0;

   public ComposeActionLambda(int arg0, int unused, int id) {
      this.$id = id;
      this.$arg0 = arg0;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int id = this.$id;
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      // The cast just above throws ClassCastException if changed is not an Integer, but its value
      // plays no part in the flags.
      switch(id) {
      case 0: {
         int flags = q_2.W(1);
         b_2.f(this.$arg0, flags, composer);
         return Unit.INSTANCE;
      }
      case 1: {
         int flags = q_2.W(1);
         ReaderScreensKt.LoadingDots(this.$arg0, flags, composer);
         return Unit.INSTANCE;
      }
      case 2: {
         int flags = q_2.W(1);
         ReaderComposables.showPlaceholder(this.$arg0, flags, composer);
         return Unit.INSTANCE;
      }
      default: {
         int flags = q_2.W(1);
         AdHelper.AdStatusView(this.$arg0, flags, composer);
         return Unit.INSTANCE;
      }
      }
   }
}
