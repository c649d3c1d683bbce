package app.ui9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.render.ButtonRow
import app.ui.AppButtons

/*
 * The button row's names as BottomDialogContent calls them on ButtonRow: primaryButton is AppButtons.PrimaryButton
 * (the same parameters in the same order) and secondaryButton its outlined twin, ButtonRow.Render.
 */
internal fun ButtonRow.primaryButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, text: String, onClick: () -> Unit) =
    AppButtons.PrimaryButton(changed, defaults, composer, modifier, text, onClick)

internal fun ButtonRow.secondaryButton(modifier: Modifier, text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
    Render(modifier, text, onClick, composer, changed)
