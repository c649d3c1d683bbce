package app.media

import app.analytics.AppGlobals
import com.google.android.exoplayer2.ExoPlayer

/**
 * The app's no-argument initializers, told apart by kind, as the lazy values are built from them:
 * 1 is PlanAudioService's coroutine scope;
 * 10, 11 and 12 are the quiz's three players (background music, countdown, sound effects), each a
 * new ExoPlayer on the application context; 21 and 22 are the defaults of AppTheme's colour and icon locals
 * where no ProvideAppTheme is above (the light palette and icons, a guess). The value is cast to the type the
 * caller's lazy holds.
 */
class CompositionKey<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        1 -> kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)
        10, 11, 12 -> ExoPlayer.Builder(AppGlobals.getAppContext()).build()
        21 -> app.theme.AppTheme.lightPalette
        22 -> app.theme.AppTheme.lightIcons
        else -> throw IllegalArgumentException("No initializer of kind $kind")
    } as T
}
