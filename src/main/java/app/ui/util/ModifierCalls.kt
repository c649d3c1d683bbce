package app.ui.util

import androidx.compose.ui.Modifier

/*
 * ViewUtilsBase's modifier extensions in the called form (the modifier first), as the option sheets of
 * app.ui9 call them (RoundedDialogBody, OptionColumn).
 */
fun clickNoDoubleTap(modifier: Modifier, onClick: Function0<*>): Modifier =
    with(ViewUtilsBase) { modifier.clickNoDoubleTap { onClick() } }

fun paddingUnlessPlatform(modifier: Modifier): Modifier =
    with(ViewUtilsBase) { modifier.paddingUnlessPlatform() }
