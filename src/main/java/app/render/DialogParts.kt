package app.render

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.work.A_2

/**
 * The easing of the sheet dialogs' 100ms slide and fade (ProgressContent). Its curve is not in
 * the tree; a linear one stands in.
 */
val DialogEasing: Easing = LinearEasing

/**
 * Logs [eventName] as an analytics event each time [visible] turns true; an empty name logs
 * nothing.
 */
@Composable
fun TrackDialog(visible: MutableState<Boolean>, eventName: String) {
    val context = LocalContext.current
    LaunchedEffect(visible.value) {
        if (visible.value && eventName.isNotEmpty()) {
            A_2.j0(context, eventName, null)
        }
    }
}

/** The overscroll glow that lists use before API 31, where EdgeEffect has no stretch. */
class GlowEdgeEffect(context: Context) : EdgeEffect(context)
