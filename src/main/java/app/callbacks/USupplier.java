/*
 * Function0 whose invoke returns U_2.c of the stored source when kind is 0, and U_2.b of it for
 * every other kind, negative values included.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

public final class USupplier implements Function0 {
    public final int kind;
    public final com.inmobi.media.U_2 source;

    public USupplier(com.inmobi.media.U_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = com.inmobi.media.U_2.c(this.source);
                break;
            default:
                obj = com.inmobi.media.U_2.b(this.source);
                break;
        }
        return obj;
    }
}
