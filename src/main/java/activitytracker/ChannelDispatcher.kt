/*
 * Sends calls from native code to Dart over one channel on the engine's executor, passing a (name,
 * flag) list and a callback. invokeDirect sends from the calling thread. invokeOnMainThread sends
 * at once on the main thread and otherwise posts the work to the main looper. mainHandler is also
 * used by AppBridge.sendEvent.
 */
package activitytracker

import W3.n_2
import app.reader.ui.getSettings
import android.os.Handler
import android.os.Looper
import app.callbacks.ActionCallback
import com.applovin.impl.sdk.u_2
import app.ads.ui.AdScreens

class ChannelDispatcher(executor: Ga.h_2) {
    @JvmField
    val executor: Ga.h_2

    @JvmField
    val mainHandler: Handler

    init {
        this.executor = executor
        this.mainHandler = Handler(Looper.getMainLooper())
    }

    companion object {
        @JvmField
        val codec: Lazy<*> = lazy(ActionCallback(16))
    }

    fun invokeDirect(name: String, flag: Boolean, callback: Function0<*>) {
        n_2(executor, AdScreens.decodeText("", ""), getSettings(), null)
            .j(listOf(name, flag), ReplyAdapter(2, callback))
    }

    fun invokeOnMainThread(name: String, flag: Boolean, callback: Function0<*>) {
        // If the looper check throws, the call counts as off the main thread and is reposted.
        val onMainThread: Boolean = try {
            Looper.myLooper() == Looper.getMainLooper()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (onMainThread) {
            n_2(executor, AdScreens.decodeText("", ""), getSettings(), null)
                .j(listOf(name, flag), ReplyAdapter(1, callback))
        } else {
            // A fresh main-looper handler is made per call rather than reusing mainHandler.
            val handler = Handler(Looper.getMainLooper())
            handler.post(u_2(this, name, flag, callback))
        }
    }

    /** The messenger the events go through, under the name the splash screen's page request uses. */
    val client: Ga.h_2
        get() = executor
}
