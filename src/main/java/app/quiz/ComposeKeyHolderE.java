/*
 * Builds, once at class load, a shared b0.a_2 wrapping ComposeScreenLambda.QUIZ_GUIDE_COLUMN.
 */
package app.quiz;

public abstract class ComposeKeyHolderE {
   public static final b0.a_2 composable;

   static {
      ComposeScreenLambda content = ComposeScreenLambda.QUIZ_GUIDE_COLUMN;
      composable = new b0.a_2(1170231666, content, false);
   }
}
