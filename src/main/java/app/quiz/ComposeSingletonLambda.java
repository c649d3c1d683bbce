/*
 * A stateless composable body with one shared instance that emits nothing and only skips to its
 * group end when allowed.
 */
package app.quiz;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSingletonLambda implements Function2 {
   public static final ComposeSingletonLambda INSTANCE = new ComposeSingletonLambda();

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // skip when nothing changed and the composer allows skipping
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         // Reached only when bits 0 and 1 of changed equal 2: 2 or 6 qualify (6 & 3 = 2), while 1
         // or 3 never do.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
