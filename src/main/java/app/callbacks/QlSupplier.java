/*
 * Kotlin Function0 that returns whatever one of fourteen static Ql methods yields for the stored
 * source. The kind is final and set at construction, so each instance always makes the same call
 * and returns that method's result unchanged.
 */
package app.callbacks;

import com.inmobi.media.Ql;

import kotlin.jvm.functions.Function0;

public final class QlSupplier implements Function0 {
    public final int kind;
    public final Ql source;

    public QlSupplier(Ql source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Kinds 0 through 12 each have their own branch, and any value outside that range, such as
        // 13 or -1, calls Ql.b. The method letters do not follow the kind numbers: kind 8 is a and
        // kind 10 is c. Read the mapping from this table rather than from letter order.
        switch (this.kind) {
            case 0:
                obj = Ql.d(this.source);
                break;
            case 1:
                obj = Ql.i(this.source);
                break;
            case 2:
                obj = Ql.m(this.source);
                break;
            case 3:
                obj = Ql.j(this.source);
                break;
            case 4:
                obj = Ql.n(this.source);
                break;
            case 5:
                obj = Ql.k(this.source);
                break;
            case 6:
                obj = Ql.l(this.source);
                break;
            case 7:
                obj = Ql.h(this.source);
                break;
            case 8:
                obj = Ql.a(this.source);
                break;
            case 9:
                obj = Ql.e(this.source);
                break;
            case 10:
                obj = Ql.c(this.source);
                break;
            case 11:
                obj = Ql.f(this.source);
                break;
            case 12:
                obj = Ql.g(this.source);
                break;
            default:
                obj = Ql.b(this.source);
                break;
        }
        return obj;
    }
}
