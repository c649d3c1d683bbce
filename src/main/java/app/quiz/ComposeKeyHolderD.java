/*
 * Builds, once at class load, a shared b0.a_2 wrapping ComposeScreenLambda.MY_DIALOG_HEADER.
 */
package app.quiz;

public abstract class ComposeKeyHolderD {
   public static final b0.a_2 composable;

   static {
      ComposeScreenLambda content = ComposeScreenLambda.MY_DIALOG_HEADER;
      composable = new b0.a_2(-1797547673, content, false);
   }
}
