package app.size

import android.view.View
import android.view.ViewGroup
import app.ui3.AppUtils
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewSizeResolver<T : View>(
    val view: T,
) : SizeResolver {

    fun measureSize(): Size? {
        // Read the view's layout parameters.
        val params = view.layoutParams
        // Missing layout params count as MATCH_PARENT, so the view's current size is used instead.
        val paramsWidth = params?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        val paramsHeight = params?.height ?: ViewGroup.LayoutParams.MATCH_PARENT

        val width = resolveDimension(paramsWidth, view.width, view.paddingLeft + view.paddingRight)
        // Height is resolved only after width has resolved.
        if (width == null) return null

        val height = resolveDimension(paramsHeight, view.height, view.paddingTop + view.paddingBottom)
        if (height == null) return null

        return Size(width, height)
    }

    override suspend fun resolveSize(): Size {
        val size = measureSize()
        if (size != null) return size

        // Not measurable yet: wait until the view is about to be drawn.
        return suspendCancellableCoroutine { cont ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = SizePreDrawListener(this, viewTreeObserver, cont)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            // Removes the listener from the captured observer while it is alive. A dead observer
            // throws on use, so the view's current observer is used instead.
            cont.invokeOnCancellation {
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeResolver<*> && view == other.view
    }

    // Includes the padding flag, which is always set.
    override fun hashCode(): Int = view.hashCode() * 31 + true.hashCode()

    companion object {
        /**
         * Resolve a dimension - either width or height. [paramSize] is either the layout params width or
         * height. [viewSize] is either the view's width or height. [paddingSize]
         * is the combined padding of the two relevant sides. E.g. if querying width, left and right
         * padding would be provided.
         */
        @JvmStatic
        fun resolveDimension(paramSize: Int, viewSize: Int, paddingSize: Int): AppUtils? {
            return when {
                // WRAP_CONTENT yields UNDEFINED rather than a pixel count.
                paramSize == ViewGroup.LayoutParams.WRAP_CONTENT -> SizeConstants.UNDEFINED
                // A fixed size loses its padding: 300 with 20 padding gives 280. MATCH_PARENT (-1)
                // never passes this test and falls through to the view's size. A view of size 0
                // yields null.
                paramSize - paddingSize > 0 -> Pixels(paramSize - paddingSize)
                viewSize - paddingSize > 0 -> Pixels(viewSize - paddingSize)
                else -> null
            }
        }
    }

}
