/*
 * Builds, once at class load, a shared b0.a_2 wrapping ComposeScreenLambda.TEXT_ITEM.
 */
package app.quiz;

public abstract class ComposeKeyHolderH {
   public static final b0.a_2 composable;

   static {
      ComposeScreenLambda content = ComposeScreenLambda.TEXT_ITEM;
      composable = new b0.a_2(-1188895608, content, false);
   }
}
