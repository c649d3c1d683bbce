package app.ui8

import androidx.lifecycle.viewModelScope
import app.bible.bean.VerseItem
import kotlinx.coroutines.launch

/**
 * A verse row's tap (ReaderContentLambda builds it with kind 1): the verse joins or leaves the reader's selection
 * (toggleSelection), and [onAction] hears whether any verse stays selected.
 */
class ReaderTapAction(
    private val viewModel: BibleViewModel,
    private val verse: VerseItem,
    private val onAction: (Any?) -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.toggleSelection(verse) { onAction(it) } }
    }
}

/** A verse with the selection mark given (isSelected is kept outside VerseItem's constructor). */
fun VerseItem.copy(isSelected: Boolean): VerseItem = copy().also { it.isSelected = isSelected }
