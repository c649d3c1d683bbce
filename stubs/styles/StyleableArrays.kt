// Stand-in for Material Components' R.styleable.MaterialCalendarItem (Material Components is not served here):
// the platform inset attributes at their indices (insetLeft, insetRight, insetTop, insetBottom); the Material item
// attributes (indices 4 to 9) are not declared in this app, so they read as unset.
package styles

object StyleableArrays {
    @JvmField
    val calendarItem = intArrayOf(
        android.R.attr.insetLeft,
        android.R.attr.insetRight,
        android.R.attr.insetTop,
        android.R.attr.insetBottom,
        0, 0, 0, 0, 0, 0
    )
}
