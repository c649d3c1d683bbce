package app.components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bible.bean.ScheduleItem
import app.guide.showListItem
import bible.show

/*
 * The pieces of ui/QuizComposeLambda under the names it calls (the first commit has no body for them). Kind 8 (the
 * ringtone dialog's list) reaches showOptionsHeader and showOptionRow; kinds 4-6 (showSelector, showTextAction,
 * ContextHandler) have no builder in the first commit, so those get the plainest body their names and arguments show.
 */

/** A ringtone row: ComposeScreensKt.showListItem with the same values (the row, the selection, its code, the tap). */
fun showOptionRow(option: ScheduleItem, selected: Int, code: Int, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
    showListItem(option, selected, code, onSelect, composer, changed)

/** The list's header: nothing shows what it draws (it takes no values), so it is an empty spacer. */
fun showOptionsHeader(changed: Int, composer: Composer) = show(composer) { Spacer(Modifier) }

/** The selected value, a tap running onSelect (guess). */
fun showSelector(selected: Int, onSelect: () -> Unit, composer: Composer, changed: Int) = show(composer) {
    Text(selected.toString(), Modifier.clickable(onClick = onSelect))
}

/** The text as a button running the action (guess). */
fun showTextAction(text: String?, onClick: () -> Unit, composer: Composer, changed: Int) = show(composer) {
    TextButton(onClick = onClick) { Text(text.orEmpty()) }
}

/** A result handed on to the callback (guess: the context is only held). */
class ContextHandler(private val context: Context?, private val callback: ((Any?) -> Unit)?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        callback?.invoke(result)
    }
}
