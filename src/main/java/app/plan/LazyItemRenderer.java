package app.plan;

/**
 * ThemeHolder's content: the item app.calendar.StateSetter kind 14 adds after the plan list's rows. Its body is
 * not in the first commit; like the plan pages' other fixed items (ComposableLambdaFactory) it draws nothing
 * (a guess). Not app.calendar.LazyItemRenderer, the list renderer of several kinds.
 */
public final class LazyItemRenderer {
    public static final ComposableLambdaFactory defaultRenderer = new ComposableLambdaFactory();

    private LazyItemRenderer() {}
}
