/*
 * No-argument trigger that passes the stored VerseItem to the callback. Every branch makes the
 * same call, so kind has no effect, and the same item object goes out on each invoke.
 */
package app.ui8;

import app.bible.bean.VerseItem;

public final class ValueForwarder implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final VerseItem value;

    public ValueForwarder(kotlin.jvm.functions.Function1 callback, VerseItem verseItem, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = verseItem;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            this.callback.invoke(this.value);
            return ib.x_2.a;
        } else if (kind != 1) {
            this.callback.invoke(this.value);
            return ib.x_2.a;
        } else {
            this.callback.invoke(this.value);
            return ib.x_2.a;
        }
    }
}
