package app.ui6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The gap app/quiz/ThreeArgLambda kind 0 draws above its content, in the explicit-composer form it calls
 * (flags, composer). Written from that call and its name: a spacer as tall as the window's top inset (the status
 * bar; guess).
 */
@Suppress("UNCHECKED_CAST")
fun WindowInsetsSpacer(changed: Int, composer: Composer) {
    val content: @Composable () -> Unit = { Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars)) }
    bible.show(composer, content)
}
