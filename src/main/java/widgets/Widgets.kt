package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** app/ui/ScreenComposable's spacer and the animation of its two home cards (kinds 0 and 1). */
object Widgets {
    /** Spacer(modifier) (the a.a_2 facade). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = a.a_2.i0(composer, modifier)

    /**
     * The card's animation (playing while the list state's flag is true, its size, its asset). No code in the first
     * commit builds kind 0 or 1, and neither the animation's body nor its assets are in it; it draws nothing.
     */
    @JvmStatic
    fun animation(modifier: Modifier?, playing: Boolean?, size: Int, asset: Any?, composer: Composer, changed: Int, defaults: Int) {}
}
