/*
 * A no-argument action over a shared MutableLongState. Case 0 returns the state holder itself, and
 * any other case writes the current wall-clock time in milliseconds into it and returns Unit.
 */
package app.quiz;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimestampProvider implements Function0 {
   public final int $case;
   public final MutableLongState $timer$inlined;

   public TimestampProvider(MutableLongState timer, int caseId) {
      this.$case = caseId;
      this.$timer$inlined = timer;
   }

   @Override
   public final Object invoke() {
      switch(this.$case) {
      case 0:
         // Returns the MutableLongState object rather than its long value.
         return this.$timer$inlined;
      case 1: {
         long now = System.currentTimeMillis();
         this.$timer$inlined.setLongValue(now);
         return Unit.INSTANCE;
      }
      default: {
         long now = System.currentTimeMillis();
         this.$timer$inlined.setLongValue(now);
         return Unit.INSTANCE;
      }
      }
   }
}
