/*
 * Renders one of three composable bodies chosen by kind. The captured value holds the content or
 * state that body needs, and phone switches layout or colour. Kind 0 wraps a plain lambda in
 * A_2.n, and kind 1 lays a column-scoped lambda out in a full-size column. Any other kind draws a
 * hint over the inner text field.
 */
package app.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import androidx.work.A_2
import app.analytics2.IconStyles
import app.audio.AppUiHelpers
import app.ui.util.ViewUtilsBase.Companion.paddingUnlessPlatform

class QuizBoxContent(
    private val phone: Boolean,
    private val captured: Any,
    private val kind: Int,
) {
    /**
     * Each cast assumes captured matches kind, so a mismatched pair throws ClassCastException
     * during composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // Content of QuizBottomHeightBox
                val content = captured as @Composable () -> Unit
                A_2.n(phone) {
                    content()
                }
            }
            1 -> {
                // Content of QuizBackgroundBox
                val content = captured as @Composable ColumnScope.() -> Unit
                // remember has no key, so the modifier picked for phone on first composition is
                // kept across recompositions at this call site.
                val modifier = remember {
                    if (phone) {
                        Modifier.fillMaxSize(1f)
                    } else {
                        Modifier.paddingUnlessPlatform().fillMaxSize(1f)
                    }
                }
                Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    content()
                }
            }
            else -> {
                // Decoration box: shows a hint while the text field is empty
                val innerTextField = receiver as @Composable () -> Unit
                val state = captured as State<TextFieldValue>
                // The hint shows only while the text is empty; typing one character hides it, and
                // innerTextField is drawn in both cases.
                if (state.value.text.length == 0) {
                    Text(
                        text = AppUiHelpers.getStringResource(2131952566),
                        color = Color(if (phone) 0x66FFFFFF else 0x66272A2E),
                        fontSize = 17.sp,
                        fontFamily = IconStyles.hintFont,
                    )
                }
                innerTextField()
            }
        }
    }
}
