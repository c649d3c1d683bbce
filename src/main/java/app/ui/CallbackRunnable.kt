/*
 * Runs the stored callback according to kind: 0 to 3 call it directly, while 4 and any other value
 * pass it to helper functions.
 */
package app.ui

class CallbackRunnable(
    private val kind: Int,
    private val callback: () -> Unit
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            3 -> callback()
            4 -> com.vungle.ads.internal.util.v_2.b(callback)
            else -> com.vungle.ads.internal.util.v_2.a(callback)
        }
    }
}
