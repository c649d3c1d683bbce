/*
 * Function0 that returns Xn.a of the stored source for kind 0 and Xn.b of it for every other kind.
 * Kind and source are final, so each instance always makes the same call.
 */
package app.callbacks;

import com.inmobi.media.Xn;

import kotlin.jvm.functions.Function0;

public final class XnSupplier implements Function0 {
    public final int kind;
    public final Xn source;

    public XnSupplier(Xn source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = Xn.a(this.source);
                break;
            default:
                obj = Xn.b(this.source);
                break;
        }
        return obj;
    }
}
