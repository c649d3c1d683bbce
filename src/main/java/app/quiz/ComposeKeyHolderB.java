/*
 * Builds, once at class load, a shared b0.a_2 wrapping ComposeScreenLambda.QUIZ_FEEDBACK_BOX.
 */
package app.quiz;

public abstract class ComposeKeyHolderB {
   public static final b0.a_2 composable;

   static {
      ComposeScreenLambda content = ComposeScreenLambda.QUIZ_FEEDBACK_BOX;
      composable = new b0.a_2(-263808522, content, false);
   }
}
