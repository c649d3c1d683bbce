/*
 * Builds, once at class load, a shared b0.a_2 wrapping ComposeScreenLambda.MY_DIALOG.
 */
package app.quiz;

public abstract class ComposeKeyHolderC {
   public static final b0.a_2 composable;

   static {
      ComposeScreenLambda content = ComposeScreenLambda.MY_DIALOG;
      composable = new b0.a_2(-1475226104, content, false);
   }
}
