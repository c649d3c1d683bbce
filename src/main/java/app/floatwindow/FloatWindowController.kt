package app.floatwindow

import floatwindow.FloatWindowShowBean

/**
 * One way to show the float window's content (an overlay window, a notification). It answers
 * whether it took the show.
 */
interface FloatWindowController {
    fun showFloatWindow(floatWindowShowBean: FloatWindowShowBean): Boolean
}
