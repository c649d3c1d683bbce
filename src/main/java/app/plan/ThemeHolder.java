/*
 * Holds one b0.a_2 instance, built when the class loads, that wraps
 * LazyItemRenderer.defaultRenderer.
 */
package app.plan;

public abstract class ThemeHolder {
    public static final b0.a_2 defaultStyle = new b0.a_2(1788637359, LazyItemRenderer.defaultRenderer, false);
}
