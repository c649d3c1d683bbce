package app.ui8

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.startup.MainViewModel

/**
 * Loads the full-screen ad shown before the reader opens (ReaderComposables.ShowAccessGate) and hands
 * the loaded ad and its view to [onLoaded]. No ad SDK is in this build, so an ad never fills: the
 * gate finishes at once and [onLoaded] is not called.
 */
fun loadFullScreenAd(
    isLoaded: MutableState<Boolean>,
    isShown: MutableState<Boolean>,
    activity: Activity,
    screenConfig: State<*>,
    onFinish: () -> Unit,
    mainVm: MainViewModel,
    onLoaded: (Any?, Any?) -> Unit
) {
    onFinish()
}
