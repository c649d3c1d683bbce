package app.widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import bible.show

/** ui/QuizComposeLambda kind 2's spinner while its flag is false (no builder in the first commit): a progress ring. */
fun showSpinner(changed: Int, composer: Composer) = show(composer) { CircularProgressIndicator() }
