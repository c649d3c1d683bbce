/*
 * Function1 that casts its single argument to oi and returns Ln.a of the captured view and that
 * argument for kind 0, or Ln.b for any other kind. An argument that is not an oi throws
 * ClassCastException.
 */
package app.callbacks;

import android.view.View;

import com.inmobi.media.Ln;
import com.inmobi.media.oi;

import kotlin.jvm.functions.Function1;

public final class ViewArgFunction implements Function1 {
    public final int kind;
    public final View view;

    public ViewArgFunction(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            default:
                return Ln.b(this.view, (oi) arg);
            case 0:
                return Ln.a(this.view, (oi) arg);
        }
    }
}
