/*
 * Disposing calls removeCallbacks on the host's handler with the stored Runnable, which cancels
 * that callback through the handler.
 */
package app.ui.tasks;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerTaskCanceller implements DisposableHandle {
    public final HandlerHolder host;
    public final Runnable callback;

    public HandlerTaskCanceller(HandlerHolder host, Runnable cleanUpLambda) {
        this.host = host;
        this.callback = cleanUpLambda;
    }

    @Override
    public final void dispose() {
        HandlerHolder handlerHolder = this.host;
        handlerHolder.handler.removeCallbacks(this.callback);
    }
}
