package app.analytics2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** ColorFilter.tint under the name the empty-state icon calls it (ui9/EmptyStateContent). */
object ImageTints {
    fun tintFilter(color: Color, blendMode: BlendMode = BlendMode.SrcIn): ColorFilter = ColorFilter.tint(color, blendMode)
}
