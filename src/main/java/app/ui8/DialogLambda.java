/*
 * Composable content holder for two list screens in ReaderScreensKt: HighlightList when kind is 0
 * and NoteList otherwise. The constructor overload alone fixes kind. The shared callback field
 * holds a Function2 for the highlight list or a Function1 for the note list, and invoke casts it
 * back to that type. Both branches pass the scroll state, the list and the changed mask kept from
 * construction.
 */
package app.ui8;

import app.guide.ReaderScreensKt;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final LazyListState scrollState;
    public final List items;
    public final kotlin.jvm.functions.Function2 onConfirm;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.Function callback;
    public final int kind;

    /**
     * This overload is picked when the fourth argument is a Function1. It sets kind to 1, so
     * invoke renders NoteList and casts callback to Function1.
     */
    public DialogLambda(LazyListState scrollerState, List list, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
        this.kind = 1;
        this.scrollState = scrollerState;
        this.items = list;
        this.onConfirm = function2;
        this.onDismiss = function1;
        this.callback = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The OR sets the lowest bit, so changed 4 becomes 5 before going through T.q_2.W.
                int iW = T.q_2.W(this.changed | 1);
                // Only the kind 0 constructor stores a Function2 in callback, so this cast matches
                // what was stored.
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.callback;
                ReaderScreensKt.HighlightList(this.scrollState, this.items, this.onConfirm, function2, this.onDismiss, composer, iW);
                return ib.x_2.a;
            default:
                int iW2 = T.q_2.W(this.changed | 1);
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.callback;
                // NoteList takes onDismiss before the callback, the reverse of the order
                // HighlightList receives them in.
                ReaderScreensKt.NoteList(this.scrollState, this.items, this.onConfirm, this.onDismiss, function1, composer, iW2);
                return ib.x_2.a;
        }
    }

    /**
     * This overload is picked when the fourth argument is a Function2. It sets kind to 0, so
     * invoke renders HighlightList.
     */
    public DialogLambda(LazyListState scrollerState, List list, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = 0;
        this.scrollState = scrollerState;
        this.items = list;
        this.onConfirm = function2;
        this.callback = function22;
        this.onDismiss = function1;
        this.changed = i;
    }
}
