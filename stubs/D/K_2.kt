// A foundation-layout composed factory under its shrunk name D.K_2 (CONVENTIONS 2.2; arity 3, lambda 12 of R8's
// merged class). Its two users pad a bottom-anchored layout (ViewUtilsBase.paddingUnlessPlatform's sheet box,
// app.content.InputBarContent's input row), so it stands as navigationBarsPadding.
package D

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun K_2(arity: Int, kind: Int): @Composable Modifier.() -> Modifier = { navigationBarsPadding() }
