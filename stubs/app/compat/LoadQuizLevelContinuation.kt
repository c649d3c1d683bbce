// Stand-in for Material Components' ShapeAppearanceModel and AbsoluteCornerSize as SupportUtils.createItemStyle
// builds them (Material Components is not served here): the builder keeps the style ids and corner size it is given.
package app.compat

import android.content.Context

class AbsoluteSize(val size: Int)

class LoadQuizLevelContinuation private constructor(val styleResId: Int, val overlayResId: Int, val cornerSize: AbsoluteSize) {
    class Builder(private val styleResId: Int, private val overlayResId: Int, private val cornerSize: AbsoluteSize) {
        fun build() = LoadQuizLevelContinuation(styleResId, overlayResId, cornerSize)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, styleResId: Int, overlayResId: Int, cornerSize: AbsoluteSize) = Builder(styleResId, overlayResId, cornerSize)
    }
}
