package app.ui9;

public abstract class ComposableHolderD {

    /**
     * Built once at class initialization, and every reader shares this instance.
     */
    public static final b0.a_2 holderA = new b0.a_2(-302359055, EmptyStateContent.ICON_CONTENT, false);

    /**
     * The content guide/ComposeScreensKt.showTabItem puts in its bordered tab chip. Nothing shows what the chip holds
     * (the tab's colours and border are the item's own), so it draws nothing (a guess).
     */
    public static final b0.a_2 tabContent = new b0.a_2(1247287478,
            (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> kotlin.Unit.INSTANCE, false);
}
