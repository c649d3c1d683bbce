/*
 * Lays out an input bar with a rounded single-line text field and a round send button side by
 * side. The caller owns all state: the field shows currentSubscription and reports edits through a
 * TextChangeHandler, and currentModel goes to the focus callback and sets the border alpha.
 * Sending can start from the keyboard's Send key or from the button, and both handlers are built
 * from isReady and onSend. The button's look comes from borderBrush, glowAlpha and sendScale
 * through a graphics layer.
 */
package app.content

import Ba.ActivityActionRunner
import Ea.GraphicsLayerBlock
import Ga.SendActionHandler
import Pa.FocusStateUpdater
import app.theme.AppThemeColors as AppTheme
import app.fonts.AppFonts
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import app.guide.TextChangeHandler

/**
 * Every value shown comes from parameters, and the handler objects are cached with remember. Each
 * one is keyed on what it captures, so a new lambda or state object rebuilds only its own handler.
 */
@Composable
fun InputBarContent(
    borderBrush: State<Float>,
    glowAlpha: Animatable<Float, AnimationVector1D>,
    sendScale: State<Float>,
    isReady: Boolean,
    currentUser: CoroutineScope,
    onSend: () -> Unit,
    currentSubscription: String,
    currentModel: MutableState<Boolean>,
    isLlmReady: Boolean,
    idleHint: String,
    modelSelectFrozen: Context,
    onOpenDrawer: (String) -> Unit,
) {
    // The field's 38 dp minimum height equals the button size, so the two line up while the text
    // fits on one line.
    Row(
        modifier = O3.r_2.B(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 10.dp),
            D.K_2(3, 12),
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Rounded input field whose border is stronger while it is focused
        Row(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 38.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(AppTheme.colors.surface)
                .border(
                    1.dp,
                    if (currentModel.value) {
                        // currentModel.value is read during composition, so changing it recomposes
                        // the bar and switches the border between 0.4 and 0.15 accent alpha.
                        AppTheme.colors.accent.copy(alpha = 0.4f)
                    } else {
                        AppTheme.colors.accent.copy(alpha = 0.15f)
                    },
                    RoundedCornerShape(20.dp),
                )
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Box stacks the hint under the text field at CenterStart. The hint is emitted
            // first, so the field draws over it. Its weight takes the row's width minus 16 dp of
            // padding on each side.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 30.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The hint shows only while the text is empty, so typing one character hides it.
                if (currentSubscription.isEmpty()) {
                    // When isLlmReady is false, a string resource replaces idleHint and the alpha
                    // drops from 0.5 to 0.35, matching the disabled field below.
                    Text(
                        text = if (isLlmReady) idleHint else stringResource(2131951663),
                        color = AppTheme.colors.textSecondary.copy(alpha = if (isLlmReady) 0.5f else 0.35f),
                        fontSize = 14.sp,
                        fontFamily = AppFonts.body,
                        maxLines = 1,
                    )
                }
                // This is rebuilt whenever isReady or onSend changes, so the keyboard send handler
                // holds the current values.
                val sendAction = remember(isReady, onSend) { SendActionHandler(isReady, onSend, 3) }
                val textStyle = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.body,
                )
                val cursorBrush = SolidColor(AppTheme.colors.accent)
                // Remembered without keys, so the same updater is reused across recompositions. It
                // wraps the currentModel state that the border reads.
                val focusUpdater = remember { FocusStateUpdater(currentModel, 17) }
                // Every edit goes through this handler rather than into currentSubscription
                // directly, so the shown text changes only when the caller passes a new value.
                val textChange = remember(modelSelectFrozen, onOpenDrawer) {
                    TextChangeHandler(modelSelectFrozen, onOpenDrawer, 1)
                }
                // Editing is enabled by isLlmReady, separately from isReady, which gates sending.
                // ImeAction.Send shows a Send key on the keyboard, and that key runs sendAction.
                BasicTextField(
                    value = currentSubscription,
                    onValueChange = textChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged(focusUpdater),
                    enabled = isLlmReady,
                    readOnly = false,
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(onSend = sendAction),
                    singleLine = true,
                    maxLines = 1,
                    cursorBrush = cursorBrush,
                )
            }
        }
        // Example: in a 400 dp parent, the 14 dp padding on each side leaves 372 dp. The spacer
        // and the 38 dp button take 48 dp of that, so the weighted field gets 324 dp and its text
        // area gets 292 dp.
        Spacer(modifier = Modifier.width(10.dp))
        // Keyed on the state objects, not their values, so animation frames do not rebuild the
        // layer block.
        val sendLayer = remember(borderBrush, glowAlpha, sendScale) {
            GraphicsLayerBlock(glowAlpha, borderBrush, sendScale, 12)
        }
        // Besides isReady and onSend, this click handler captures the coroutine scope currentUser
        // and the glowAlpha Animatable.
        val sendClick = remember(isReady, currentUser, glowAlpha, onSend) {
            ActivityActionRunner(isReady, currentUser, onSend, glowAlpha, 3)
        }
        // Both the enabled flag and SendIconContent's dimming come from isReady, so the button's
        // look matches whether it accepts clicks.
        IconButton(
            onClick = sendClick,
            modifier = Modifier
                .size(38.dp)
                .graphicsLayer(sendLayer),
            enabled = isReady,
        ) {
            SendIconContent(isReady)
        }
    }
}
