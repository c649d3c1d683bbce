/*
 * A composable callback whose branch is fixed by the constructor used. The five-argument
 * constructor sets $id to 0 and routes to A_2.d, and the four-argument one sets $id to 1 and
 * routes to ButtonRow.Render. Both branches pass the stored modifier, tag string and Function0
 * along with the Composer.
 */
package app.quiz;

import androidx.compose.runtime.Composer;
import T.q_2;
import androidx.work.A_2;
import app.render.ButtonRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class QuizComposeAction implements Function2 {
   public final int $id;
   public final int $tagName;
   public final String $tag;
   public final Function0 $args;
   public final Modifier $content;

   public QuizComposeAction(int tagName, String tag, Function0 args, Modifier content, int unused) {
      this.$id = 0;
      this.$tagName = tagName;
      this.$tag = tag;
      this.$args = args;
      this.$content = content;
   }

   public QuizComposeAction(Modifier content, String tag, Function0 args, int tagName) {
      this.$id = 1;
      this.$content = content;
      this.$tag = tag;
      this.$args = args;
      this.$tagName = tagName;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch(this.$id) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changed).getClass();
         // In this branch the flags are a fixed value, so $tagName reaches A_2.d as a plain
         // argument rather than as a source of flags.
         int flags = q_2.W(3079);
         Function0 args = this.$args;
         Modifier content = this.$content;
         A_2.d(this.$tagName, flags, composer, content, this.$tag, args);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changed).getClass();
         // Here $tagName feeds the flags after being OR-ed with 1; e.g. 4 becomes W(5).
         int flags = q_2.W(this.$tagName | 1);
         String tag = this.$tag;
         Function0 args = this.$args;
         ButtonRow.Render(this.$content, tag, args, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
