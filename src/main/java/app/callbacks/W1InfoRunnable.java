/*
 * Runnable that passes the stored target and its AdMetaInfo to W1_2.b when kind is 0 and to W1_2.a
 * for any other kind. Target and info are fixed at construction, so only the chosen call differs
 * between instances.
 */
package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.W1_2;

public final class W1InfoRunnable implements Runnable {
    public final int kind;
    public final W1_2 target;
    public final AdMetaInfo info;

    public W1InfoRunnable(W1_2 target, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                W1_2.b(this.target, this.info);
                return;
            default:
                W1_2.a(this.target, this.info);
                return;
        }
    }
}
