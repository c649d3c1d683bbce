// Facade: androidx.compose.ui.platform.CompositionLocals, the name app/guide/VerseScreensKt.kt (the first commit's
// decompiled file, written over invented names) gives compose-ui's LocalView, LocalContext and LocalConfiguration.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

object CompositionLocals {
    @JvmField val localView: ProvidableCompositionLocal<View> = LocalView
    @JvmField val localContext: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val localConfiguration: ProvidableCompositionLocal<Configuration> = LocalConfiguration
}
