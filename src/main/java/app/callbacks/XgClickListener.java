/*
 * View click listener that forwards the clicked view and a stored Function1 to one of eight static
 * Xg methods chosen by kind. The Function1 is passed on as an argument and is not invoked here.
 */
package app.callbacks;

import android.view.View;

import com.inmobi.media.Xg;

import kotlin.jvm.functions.Function1;

public final class XgClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 listener;

    public XgClickListener(Function1 listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 6 map in order to a through g; every other kind, such as 7 or -1, reaches h.
        switch (this.kind) {
            case 0:
                Xg.a(this.listener, view);
                return;
            case 1:
                Xg.b(this.listener, view);
                return;
            case 2:
                Xg.c(this.listener, view);
                return;
            case 3:
                Xg.d(this.listener, view);
                return;
            case 4:
                Xg.e(this.listener, view);
                return;
            case 5:
                Xg.f(this.listener, view);
                return;
            case 6:
                Xg.g(this.listener, view);
                return;
            default:
                Xg.h(this.listener, view);
                return;
        }
    }
}
