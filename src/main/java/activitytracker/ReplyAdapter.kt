package activitytracker

/**
 * The answer to a page event sent to Flutter: whatever it holds, the callback is told that the call is over. Kind 0
 * answers a SplashPage page request (app.ui.LambdaDispatcher kind 15, there named PageRequestListener), kind 1 an
 * event sent through ChannelDispatcher.invokeOnMainThread, kind 2 one sent through invokeDirect.
 */
class ReplyAdapter(val kind: Int, val callback: Function0<*>) : W3.l_2 {
    override fun b(reply: Any?) {
        callback.invoke()
    }
}

typealias PageRequestListener = ReplyAdapter
