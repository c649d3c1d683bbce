/*
 * Dialog button listener whose kind picks both the static handler and the type that result is cast
 * to: kinds 0, 1 and 2 cast it to JsResult for Nh.b, Nh.c and Nh.a, and any other kind casts it to
 * f_2 for f_2.a.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Nh;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Declared as Object because the kinds expect different types; if kind and object disagree,
     * onClick throws ClassCastException.
     */
    public final Object result;

    public JsResultClickListener(Object result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Nh.b((JsResult) this.result, dialogInterface, i);
                return;
            case 1:
                Nh.c((JsResult) this.result, dialogInterface, i);
                return;
            case 2:
                Nh.a((JsResult) this.result, dialogInterface, i);
                return;
            default:
                com.vungle.ads.internal.presenter.f_2.a((com.vungle.ads.internal.presenter.f_2) this.result, dialogInterface, i);
                return;
        }
    }
}
