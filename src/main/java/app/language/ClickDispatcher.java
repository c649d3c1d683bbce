/*
 * Routes View clicks to one of several handlers chosen by mode. Each branch casts target to the
 * type that branch expects, so a target of the wrong type fails with ClassCastException.
 */
package app.language;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import n.U0_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    // Selects which of the merged click handlers runs.
    public final int mode;

    public ClickDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NotificationReminderActivity.finishSafely((NotificationReminderActivity) this.target);
                break;
            case 1:
                com.google.android.material.datepicker.j_2 picker = (com.google.android.material.datepicker.j_2) this.target;
                int selector = picker.e;
                // Toggles between selector values 2 and 1: e = 2 calls c(1), e = 1 calls c(2), and
                // any other value does nothing.
                if (selector == 2) {
                    picker.c(1);
                    break;
                } else if (selector == 1) {
                    picker.c(2);
                    break;
                }
                break;
            case 2:
                ((com.google.android.material.datepicker.k) this.target).c();
                throw null;
            case 3:
                j.f_2 message = (j.f_2) this.target;
                Message message2 = null;
                // The clicked view is matched against three stored views in order. The first match
                // whose paired message is non-null has a copy from Message.obtain sent, and no
                // match sends nothing.
                if (view != message.i_3 || message.k == null) {
                    if (view != message.l || message.n == null) {
                        if (view == message.o && message.q != null) {
                            message2 = Message.obtain(message.q);
                        }
                    } else {
                        message2 = Message.obtain(message.n);
                    }
                } else {
                    message2 = Message.obtain(message.k);
                }
                if (message2 != null) {
                    message2.sendToTarget();
                }
                // Sent on every click in this mode, after any matched message.
                message.E.obtainMessage(1, message.b).sendToTarget();
                break;
            case 4:
                ((l.b_2) this.target).a();
                break;
            default:
                // When M or its b is null the click does nothing; otherwise collapseActionView is
                // called on that item.
                U0_2 u0 = ((Toolbar) this.target).M;
                m.n_2 menuItem = u0 == null ? null : u0.b;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    break;
                }
                break;
        }
    }
}
