package app.guide;

/**
 * The conversation bar's navigation icon and actions (GuideContentComposable), the confirm toolbar's
 * holders under the names that bar reads (no code shows another class with these members): the back
 * button (ConfirmComposables.effectContent) and the actions row (ConfirmComposables.listContent).
 */
public abstract class GuideComposables {
   public static final b0.a_2 navigationIcon = ConfirmComposables.effectContent;
   public static final b0.a_2 actions = ConfirmComposables.listContent;
}
