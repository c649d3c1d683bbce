package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.work.A_2
import app.analytics.AppGlobals

/** Logs the analytics event [name] (its item_id empty, as the app's popup events log it). */
fun logEvent(name: String) {
    A_2.k0(AppGlobals.getAppContext(), name, "")
}

/** Logs the event [name] each time the screen or tab it names is shown. */
@Composable
fun TrackScreen(name: String) {
    LaunchedEffect(name) {
        logEvent(name)
    }
}

/** Logs the event [name] each time [visible] turns true. */
@Composable
fun TrackVisibility(visible: State<Boolean>, name: String) {
    LaunchedEffect(visible.value) {
        if (visible.value) logEvent(name)
    }
}
