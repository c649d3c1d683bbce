package app.quiz;

import T.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Case 0 returns the held b0_2 itself; every other case stamps it with the current time.
 */
public final class TimestampProvider implements Function0 {
   public final int $case;
   public final b0_2 $timer$inlined;

   public TimestampProvider(b0_2 timer, int caseId) {
      this.$case = caseId;
      this.$timer$inlined = timer;
   }

   @Override
   public final Object invoke() {
      switch(this.$case) {
      case 0:
         return this.$timer$inlined;
      case 1: {
         // Uses wall-clock time, so a change to the device clock shifts the recorded value.
         long now = System.currentTimeMillis();
         this.$timer$inlined.j(now);
         return Unit.INSTANCE;
      }
      default: {
         long now = System.currentTimeMillis();
         this.$timer$inlined.j(now);
         return Unit.INSTANCE;
      }
      }
   }
}
