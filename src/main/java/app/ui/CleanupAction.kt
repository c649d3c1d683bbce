/*
 * Runs one Compose dispose step chosen by type, casting target and param to the classes that step
 * needs, so a mismatched pair throws ClassCastException when dispose runs. DisposableEffectHandler
 * creates types 0 and 4 for the banner and native ads. The other types detach observers,
 * listeners, callbacks or entries from what holds them. Only types 4 and 6 catch and print
 * exceptions. Any type above 13 falls into the last branch.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver as LifecycleWatcher
import app.ads.banner.BannerAdSlot
import app.analytics2.LayoutListener
import app.core.CalendarUtils

class CleanupAction(
    val type: Int,
    val target: Any?,
    val param: Any?
) : DisposableEffectResult {
    override fun dispose() {
        when (type) {
            // Clears the adManager that DisposableEffectHandler attached while loading, then calls
            // refresh with the activity passed as param.
            0 -> {
                val banner = target as BannerAdSlot
                banner.adManager = null
                banner.refresh(param as Activity)
                return
            }

            1 -> {
                val wrapper = target as D.p0_2
                // s drops by one on each dispose, and the detach steps below run only when it
                // reaches zero: starting from 2, the first dispose only decrements and the second
                // detaches.
                wrapper.s--
                if (wrapper.s == 0) {
                    val cookieView = param as View
                    y1.K_2.u(cookieView, null)
                    y1.W_2.p(cookieView, null)
                    cookieView.removeOnAttachStateChangeListener(wrapper.t)
                }
                return
            }

            2 -> {
                val callbacks = target as G.Q_2
                callbacks.c.add(param)
                return
            }

            // Only a non-null value is wrapped in C.m_2 and passed to tryEmit on the optional
            // callback. The holder is then reset to null, so a second dispose emits nothing.
            3 -> {
                val stateHolder = target as MutableState<C.n_2?>
                val value = stateHolder.value
                if (value != null) {
                    val config = C.m_2(value)
                    val callback = param as C.l_2?
                    callback?.tryEmit(config)
                    stateHolder.value = null
                }
                return
            }

            4 -> {
                // The casts sit inside the try, so a wrong type is printed rather than thrown.
                try {
                    val state = target as MutableState<Boolean>
                    val context = param as Activity
                    // Runs only when the state is true and the shared native ad is not released.
                    // Detach runs before the loader is destroyed and cleared.
                    if (state.value && !CalendarUtils.getNativeAd().released) {
                        val loader = CalendarUtils.getNativeAd()
                        loader.detach(context)
                        val manager = loader.adLoader
                        manager?.destroy()
                        if (loader.adLoader != null) {
                            loader.adLoader = null
                        }
                    }
                } catch (err: Exception) {
                    err.printStackTrace()
                }
                return
            }

            5 -> {
                (target as androidx.lifecycle.p_2).removeObserver(param as LifecycleWatcher)
                return
            }

            6 -> {
                try {
                    // The casts sit inside the try, so a wrong type is printed rather than thrown.
                    val view = target as View
                    val listener = param as LayoutListener
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                } catch (err: Exception) {
                    err.printStackTrace()
                }
                return
            }

            7 -> {
                // Unregisters from the application context, not from the context passed as target.
                val context = target as Context
                val callback = param as androidx.compose.ui.platform.Q_2
                context.applicationContext.unregisterComponentCallbacks(callback)
                return
            }

            8 -> {
                val store = target as h3.h_2
                val state = param as g3.l_2
                val registry = store.b()
                registry.markTransitionComplete(state)
                return
            }

            9 -> {
                val state = target as g3.l_2
                val callback = param as androidx.activity.h_2
                state.lifecycle.removeObserver(callback)
                return
            }

            10 -> {
                // param is cast inside the loop, so an empty list never casts it. Every state in
                // the list gets markTransitionComplete on the same registry.
                val holder = target as MutableState<List<g3.l_2>>
                val states = holder.value
                for (state in states) {
                    val store = param as h3.f_2
                    val registry = store.b()
                    registry.markTransitionComplete(state)
                }
                return
            }

            11 -> {
                val element = target as y.K_2
                val child = param as y.H_2
                element.a.l(child)
                return
            }

            12 -> {
                val owner = target as y.f0_2
                val callbacks = owner.i
                callbacks.remove(param as y.f0_2)
                return
            }

            // A null value in interaction.b removes nothing.
            13 -> {
                val owner = target as y.f0_2
                val interaction = param as y.a0_2
                val wrapper = interaction.b.value
                if (wrapper != null) {
                    val interactionValue = wrapper.a
                    owner.h.remove(interactionValue)
                }
                return
            }

            else -> {
                val owner = target as y.f0_2
                val interaction = param as y.c0_2
                owner.h.remove(interaction)
                return
            }
        }
    }
}

/** StateUpdateCallback's name for this dispose step: its kind 5 removes the observer from the lifecycle. */
typealias ViewHolderEffect = CleanupAction
