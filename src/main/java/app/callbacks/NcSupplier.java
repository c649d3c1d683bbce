/*
 * Kotlin Function0 whose invoke returns the result of one of five static Nc calls on the stored
 * source: kind 0 calls c, 1 calls e, 2 calls b, 3 calls a, and any other value calls d.
 */
package app.callbacks;

import com.inmobi.media.Nc;

import kotlin.jvm.functions.Function0;

public final class NcSupplier implements Function0 {
    public final int kind;
    public final Nc source;

    public NcSupplier(Nc source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = Nc.c(this.source);
                break;
            case 1:
                obj = Nc.e(this.source);
                break;
            case 2:
                obj = Nc.b(this.source);
                break;
            case 3:
                obj = Nc.a(this.source);
                break;
            default:
                obj = Nc.d(this.source);
                break;
        }
        return obj;
    }
}
