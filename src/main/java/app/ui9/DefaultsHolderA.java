/*
 * Publishes one b0.a_2 built at class load around EmptyStateContent.EMPTY_CONTENT.
 */
package app.ui9;

public abstract class DefaultsHolderA {

    public static final b0.a_2 defaultButton = new b0.a_2(-575285158, EmptyStateContent.EMPTY_CONTENT, false);
}
