package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/*
 * The effects guide/ComposeScreensKt runs through this holder, with the caller's composer.
 */
object LifecycleEffects {
    /**
     * (changed, defaults, composer, owner, action): while the screen's lifecycle owner (the current one when the
     * default bit 2 is set or none is given) stays, the action waits; it runs when the effect leaves (showPlayerControls'
     * PlayerDisposeAction, showProgressBar's ViewRefreshAction). That it runs on leaving is a guess from the dispose
     * action's name; nothing else shows when it runs.
     */
    @JvmStatic
    fun observeLifecycle(changed: Int, defaults: Int, composer: Composer, owner: LifecycleOwner?, action: Function0<*>) {
        val content: @Composable () -> Unit = {
            val lifecycleOwner = if (defaults and 2 != 0 || owner == null) LocalLifecycleOwner.current else owner
            DisposableEffect(lifecycleOwner) { onDispose { action.invoke() } }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** LaunchedEffect(key, block): the block runs again whenever the key changes (showPlayerControls' two events). */
    @JvmStatic
    fun launchOnChange(key: Any?, block: Function2<*, *, *>, composer: Composer, changed: Int) =
        T.q_2.e(composer, key, block)
}
