package app.ads.ui

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

/** The slot the reader's full-screen ad is drawn in (ReaderComposables.ShowAccessGate). */
@Composable
fun AdContainer(content: @Composable () -> Unit) {
    Box { content() }
}

/** Shows the loaded ad's view once the ad has loaded; nothing while none has (an ad never fills here). */
@Composable
fun AdContent(ad: Any?, adView: Any?, isLoaded: Boolean) {
    if (isLoaded && adView is View) {
        AndroidView(factory = { adView })
    }
}
