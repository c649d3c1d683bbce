// Stand-in for compose foundation-layout's internal WindowInsetsHolder under its shrunk name D.p0_2: R8 merged the
// holder's decrementAccessors into app.ui.CleanupAction (kind 1), which the app never builds with that kind.
// Members as R8 left them: s = accessCount, t = the view's attach-state listener.
package D

import android.view.View

class p0_2(@JvmField val t: View.OnAttachStateChangeListener) {
    @JvmField
    var s: Int = 0
}
