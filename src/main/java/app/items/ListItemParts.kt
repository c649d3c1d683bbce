package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bible.show

/**
 * ui/QuizComposeLambda kind 1's item (no builder in the first commit, no body anywhere): nothing shows what it
 * draws, so it is a full-width spacer taking the tap (guess).
 */
fun showListItem(state: LazyListState?, onClick: () -> Unit, composer: Composer, changed: Int) = show(composer) {
    Spacer(Modifier.fillMaxWidth().clickable(onClick = onClick))
}
