/*
 * Builds, at class load, two shared b0.a_2 values: composableF around the wide spacer renderer and
 * composableG around the narrow one, each with its own key.
 */
package app.quiz;

public abstract class ComposeKeyHolderF {
   public static final b0.a_2 composableF;
   public static final b0.a_2 composableG;

   static {
      SpacerRenderer wide = SpacerRenderer.wideSpacer;
      composableF = new b0.a_2(-646527374, wide, false);
      SpacerRenderer narrow = SpacerRenderer.narrowSpacer;
      composableG = new b0.a_2(-998302086, narrow, false);
   }
}
