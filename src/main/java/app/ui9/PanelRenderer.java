/*
 * Replays VerseComposablesKt.screenBackground as a function of (Composer, ignored) that returns
 * Unit. It passes four captured content callbacks, each paired with an int.
 */
package app.ui9;

import app.verses.ui.VerseComposablesKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelRenderer implements Function2 {
    public final int bottomSize;
    public final int footerSize;
    public final int middleSize;
    public final int topSize;
    public final Function1 bottomContent;
    public final Function1 footerContent;
    public final Function1 middleContent;
    public final Function1 topContent;


    /**
     * Arguments pair up in order: onClose and imageUri fill the top slot, anchor and offsetInSpan
     * the middle, function1 and action the bottom, and offsetPx and intOffset the footer.
     */
    public PanelRenderer(Function1 onClose, int imageUri, Function1 anchor, int offsetInSpan, Function1 function1, int action, Function1 offsetPx, int intOffset, int value) {

        this.topContent = onClose;
        this.topSize = imageUri;
        this.middleContent = anchor;
        this.middleSize = offsetInSpan;
        this.bottomContent = function1;
        this.bottomSize = action;
        this.footerContent = offsetPx;
        this.footerSize = intOffset;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer content = (Composer) o1;
        // The same fixed constant goes through updateChangedFlags on every replay, rather than a
        // captured changed mask.
        int index = RecomposeScopeImplKt.updateChangedFlags(1597831);
        VerseComposablesKt.screenBackground(this.topContent, this.topSize, this.middleContent, this.middleSize, this.bottomContent, this.bottomSize, this.footerContent, this.footerSize, content, index);
        return Unit.INSTANCE;
    }
}
