/*
 * Turns on adjustViewBounds for each ImageView added to the watched ViewGroup; NativeAdManager
 * attaches it to every MediaView it builds.
 */
package ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class ImageAdjustListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            child.adjustViewBounds = true
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
    }
}
