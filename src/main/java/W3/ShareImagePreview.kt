package W3

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap

/**
 * f_2.f(state) has no body in the first commit: only its restart lambda app.quiz.StateWriterFunction names it, with
 * one MutableState, and nothing calls it. f_2 holds the share page's helpers, whose q(...) reads its MutableState as
 * the share image; so this is written as that image's preview (a guess): the bitmap the state holds, none while empty.
 */
@Composable
fun ShareImagePreview(imageState: MutableState<*>) {
    val bitmap = imageState.value as? Bitmap ?: return
    Image(bitmap.asImageBitmap(), contentDescription = null)
}
