// Facade: unit.DpSizes, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written over
// invented packages) gives DpSize's width and height, read from its raw packed long as plain floats.
package unit

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object DpSizes {
    @JvmStatic fun width(size: Long): Float = unpackFloat1(size)

    @JvmStatic fun height(size: Long): Float = unpackFloat2(size)
}
