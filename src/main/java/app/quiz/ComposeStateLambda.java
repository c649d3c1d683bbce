/*
 * A composable callback that passes one stored b0.a_2 content value, the Composer and q_2.W(7) to
 * one of four targets chosen by $id. Id 0 goes to b_2.w, 1 to AppHelpers.drawGradientScreen, 2 to
 * AppTheme.ProvideAppTheme, and any other id to ReaderComposables.renderContent.
 */
package app.quiz;

import androidx.compose.runtime.Composer;
import T.q_2;
import android.support.v4.media.session.b_2;
import app.reader.ui.ReaderComposables;
import app.theme.AppTheme;
import app.ui6.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda implements Function2 {
   public final int $id;
   public final b0.a_2 $arg0;

   public ComposeStateLambda(b0.a_2 content, int unused, int id) {
      this.$id = id;
      this.$arg0 = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int id = this.$id;
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      // The cast above throws if changed is not an Integer; otherwise it has no effect, since
      // every branch uses a constant rather than deriving its flags from changed.
      switch(id) {
      case 0: {
         int flags = q_2.W(7);
         b_2.w(this.$arg0, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         int flags = q_2.W(7);
         AppHelpers.drawGradientScreen(this.$arg0, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         int flags = q_2.W(7);
         AppTheme.ProvideAppTheme(this.$arg0, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         int flags = q_2.W(7);
         ReaderComposables.renderContent(this.$arg0, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
