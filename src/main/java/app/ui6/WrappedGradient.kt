package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The quiz pages' background box (app/quiz/FindAnyOfLambda kind 1 restarts it; its content is app/quiz/GridItemContent's
 * QuizBoxContent kind 1, the pages' column; app.common.QuizParentBox draws that column itself). No body in the first
 * commit: written as a full-size box behind the content. The background art is not in the resources, so it is the
 * plain dark colour of QuizParentBox.
 */
@Composable
fun WrappedGradient(phone: Boolean, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF782E17)), content = content)
}

/** WrappedGradient as FindAnyOfLambda kind 1 calls it, with the composer and changed flags. */
@Suppress("UNCHECKED_CAST")
fun WrappedGradient(phone: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { WrappedGradient(phone, content as @Composable BoxScope.() -> Unit) }
    bible.show(composer, body)
}
