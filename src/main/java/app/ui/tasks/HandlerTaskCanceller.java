package app.ui.tasks;

import Ib.E0_2;
import Ib.N_2;

/**
 * Cancels a pending task by removing its callback from the host's handler.
 */
public final class HandlerTaskCanceller implements N_2 {
    public final HandlerHolder host;
    public final E0_2 callback;

    public HandlerTaskCanceller(HandlerHolder host, E0_2 cleanUpLambda) {
        this.host = host;
        this.callback = cleanUpLambda;
    }

    @Override
    public final void a() {
        // Removing a callback that already ran or was never posted has no effect.
        HandlerHolder handlerHolder = this.host;
        handlerHolder.handler.removeCallbacks(this.callback);
    }
}
