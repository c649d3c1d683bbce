package app.ui9;

public abstract class ComposableHolderD {

    /**
     * Built once at class initialization, and every reader shares this instance.
     */
    public static final b0.a_2 holderA = new b0.a_2(-302359055, EmptyStateContent.ICON_CONTENT, false);
}
