package app.reader.anim

import android.app.Activity
import android.view.animation.ScaleAnimation

/**
 * Zooms a view up from its place to the screen (ReaderComposables.createZoomAnimation makes it): the view grows
 * by [scale] about the point that keeps the window's top-left corner fixed, so the view's top-left at window
 * position ([x], [y]) ends at that corner. The caller sets duration, fillAfter and interpolator. [activity] is
 * the host the view is in.
 */
class ZoomAnimation(activity: Activity, x: Int, y: Int, scale: Float) : ScaleAnimation(
    1f, scale, 1f, scale,
    ABSOLUTE, if (scale == 1f) 0f else x / (scale - 1f),
    ABSOLUTE, if (scale == 1f) 0f else y / (scale - 1f)
)
