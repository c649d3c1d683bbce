/*
 * Turns one incoming value into a state update plus a callback, and kind chooses how. Kinds 0, 2
 * and 3 store the value, or a field of it, before calling back. The default calls back first and
 * then stores. Kind 1 passes true or false to callback, depending on the state and on whether
 * ContextCallback or CardAdCallback is ready.
 */
package app.ui8

import androidx.compose.runtime.MutableState
import app.ads.BannerAdHolder
import app.ads.CardAdCallback
import app.ads.ContextCallback
import app.items.ItemEvent
import app.items.ItemState
import app.ui.util.ButtonRowHolder

class StateCallbackAdapter(
    private val kind: Int,
    private val state: MutableState<Any?>,
    private val callback: (Any?) -> Unit
) : Function1<Any?, Any?> {
    /**
     * Kind 1 returns EffectDisposer(1), and every other branch ends in a call or an assignment and
     * returns Unit.
     */
    override fun invoke(e: Any?): Any? = when (kind) {
        0 -> {
            val dir = e as ScrollDirection
            state.value = dir
            callback(dir)
        }

        1 -> {
            // A true state answers false at once. Otherwise the answer is true if either source is
            // ready. If neither is ready, both get a callback wrapper and loading starts when
            // neither is loading.
            if ((state.value as Boolean)) callback(false)
            else if (!ContextCallback.getInstance().isReady()) {
                if (!CardAdCallback.getInstance().isReady()) {
                    CardAdCallback.getInstance().onShowCard = BannerAdHolder.Callback(callback, 2)
                    ContextCallback.getInstance().onShowCard = BannerAdHolder.Callback(callback, 2)
                    // Start loading only when neither source is already loading
                    if (!ContextCallback.getInstance().isLoading && !CardAdCallback.getInstance().isLoading) {
                        CardAdCallback.getInstance().load(ButtonRowHolder.appContext)
                    }
                } else callback(true)
            } else callback(true)
            EffectDisposer(1)
        }

        2 -> {
            state.value = (e as ItemState).isAnimating
            callback(e)
        }

        3 -> {
            state.value = (e as ItemEvent).value
            callback(e)
        }

        else -> {
            // Here the callback runs before the state is set, unlike kinds 0, 2 and 3.
            callback(e)
            state.value = e
        }
    }
}
