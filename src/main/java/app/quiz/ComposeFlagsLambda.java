/*
 * A composable callback that forwards two stored ints and derived flags to one of two b_2
 * functions, chosen by $id: 0 goes to b_2.p and any other id to b_2.q.
 */
package app.quiz;

import androidx.compose.runtime.Composer;
import T.q_2;
import android.support.v4.media.session.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFlagsLambda implements Function2 {
   public final int $id;
   public final int $arg1;
   public final int $arg2;
   public final int $arg0;

   public ComposeFlagsLambda(int arg1, int arg2, int arg0, int id) {
      this.$id = id;
      this.$arg1 = arg1;
      this.$arg2 = arg2;
      this.$arg0 = arg0;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int id = this.$id;
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      switch(id) {
      case 0: {
         // $arg0 is OR-ed with 1 before q_2.W, so the lowest bit is always set; e.g. $arg0 = 6
         // gives W(7).
         int flags = q_2.W(this.$arg0 | 1);
         b_2.p(this.$arg1, this.$arg2, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         int flags = q_2.W(this.$arg0 | 1);
         b_2.q(this.$arg1, this.$arg2, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
