package app.ui8

import app.bible.bean.VerseShowSetting
import app.model.HighlightColor
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The highlight dialog's confirm (app.ui.ActionInvoker kind 9, launched on the view model's scope, the dialog closing
 * at once): the marked group takes the colour the dialog holds. Guess: the dialog's state is the colour (its index
 * in HighlightColor), and the work is BibleViewModel.setHighlight, which stores it and lists the highlights again.
 */
fun HighlightVersesJob(viewModel: BibleViewModel, setting: VerseShowSetting, colorIndex: Int, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.setHighlight(setting, HighlightColor.values()[colorIndex])
}
