package app.panels

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bible.show

/** ui/QuizComposeLambda kind 5's panel (no builder, no body anywhere): nothing shows what it draws; an empty spacer. */
fun showPanel(modifier: Modifier?, onResult: (Any?) -> Unit, composer: Composer, changed: Int) = show(composer) {
    Spacer(modifier ?: Modifier)
}
