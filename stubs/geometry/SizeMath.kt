// Compose's Size accessors (Size.width / Size.height, read through its packed value in the decompiled code) under
// the invented name ProgressRingDrawer calls them by.
package geometry

import androidx.compose.ui.geometry.Size

object SizeMath {
    fun width(size: Size): Float = size.width

    fun height(size: Size): Float = size.height
}
