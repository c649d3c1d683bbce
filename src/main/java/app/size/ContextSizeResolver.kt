/*
 * Resolves a square target size from the screen: both sides equal the larger of the display's
 * pixel width and height, so a 1080×2400 display yields 2400×2400.
 */
package app.size

import android.content.Context
import kotlin.math.max

class ContextSizeResolver(
    val context: Context,
) : SizeResolver {

    override suspend fun resolveSize(): Size {
        val displayMetrics = context.resources.displayMetrics
        val maxSize = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        // Use the larger screen dimension for both width and height.
        val pixels = Pixels(maxSize)
        return Size(pixels, pixels)
    }

    /**
     * Two resolvers are equal when they wrap equal contexts, which is consistent with hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextSizeResolver && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
