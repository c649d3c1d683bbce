/*
 * Runnable that passes its captured receiver, callback, timestamp, flag and handler to one of two
 * L0_2.a overloads, and kind decides which. All fields are final and set once in the constructor,
 * so every run of one instance makes the same call.
 */
package app.callbacks;

import android.app.Activity;
import android.view.KeyEvent;

import com.inmobi.media.L0_2;
import com.inmobi.media.Th;
import com.inmobi.media.gi;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final L0_2 receiver;
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean flag;
    public final Th handler;

    public EventRunnable(L0_2 receiver, KeyEvent.Callback callback, long timestamp, boolean flag, Th handler, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Kind 0 casts callback to Activity. Every other kind casts it to gi, so a callback of the
        // wrong type throws ClassCastException when run executes, not at construction.
        switch (this.kind) {
            default:
                L0_2.a(this.receiver, (gi) this.callback, this.timestamp, this.flag, this.handler);
                return;
            case 0:
                boolean z = this.flag;
                Th th = this.handler;
                L0_2.a(this.receiver, (Activity) this.callback, this.timestamp, z, th);
                return;
        }
    }
}
