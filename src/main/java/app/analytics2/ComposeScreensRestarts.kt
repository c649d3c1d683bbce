package app.analytics2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.guide.showBackButton
import app.guide.showMainScreen
import app.guide.showTabItem
import app.guide.showTopBar
import T.ComposerKt.updateChangedFlags

/*
 * Restart lambdas of guide/ComposeScreensKt's composables that stand nowhere else: each calls its function again with
 * the same values and the stored changed flags with the low bit set, as the existing restart lambdas do.
 */

/**
 * The restart of the parameterless ones by kind (the kinds ComposeScreensKt gives them): 14 showMainScreen, 25 and
 * 26 showTopBar (its early return and its end), 27 showBackButton.
 */
class RecomposeAction(private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        when (kind) {
            14 -> showMainScreen(updatedChanged, composer)
            25, 26 -> showTopBar(updatedChanged, composer)
            else -> showBackButton(updatedChanged, composer)
        }
    }
}

/** showTabItem's restart. */
class TabItemRecompose(
    private val modifier: Modifier,
    private val index: Int,
    private val selectedIndex: Int,
    private val onClick: Function1<*, *>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) =
        showTabItem(index, selectedIndex, updateChangedFlags(changed or 1), composer, modifier, onClick as Function1<Any?, Any?>)
}
