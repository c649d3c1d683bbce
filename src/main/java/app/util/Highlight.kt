package app.util

import android.content.Context
import app.model.Item

/** ui/QuizComposeLambda kind 7's card colour test (no builder in the first commit): the dark card in the dark theme (guess). */
fun isHighlighted(item: Item?, context: Context?, darkTheme: Boolean): Boolean = darkTheme
