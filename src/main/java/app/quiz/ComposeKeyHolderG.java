/*
 * Builds, once at class load, a shared b0.a_2 wrapping the single ComposeSingletonLambda instance.
 */
package app.quiz;

public abstract class ComposeKeyHolderG {
   public static final b0.a_2 composable;

   static {
      ComposeSingletonLambda content = ComposeSingletonLambda.INSTANCE;
      composable = new b0.a_2(-978399013, content, false);
   }
}
