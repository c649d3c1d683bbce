/*
 * Wraps one of five static a2_2 calls in a Runnable; the kind fixed at construction decides which
 * call run makes, and the stored source is always the only argument.
 */
package app.callbacks;

import com.inmobi.media.a2_2;

public final class A2Runnable implements Runnable {
    public final int kind;
    public final a2_2 source;

    public A2Runnable(a2_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 select b, f, a and c; any other value, negative ones included, falls to d.
        switch (this.kind) {
            case 0:
                a2_2.b(this.source);
                return;
            case 1:
                a2_2.f(this.source);
                return;
            case 2:
                a2_2.a(this.source);
                return;
            case 3:
                a2_2.c(this.source);
                return;
            default:
                a2_2.d(this.source);
                return;
        }
    }
}
