// material3 Button's parts under their shrunk names (CONVENTIONS 2.2/2.3), merged into
// app.ui.util.ViewUtilsBase.FilledButton: y_2 = ButtonColors; C_2 = ButtonElevation, whose constructor and fields
// the library keeps private, so it stands here with the same five values (a default, b pressed, c focused, d
// hovered, e disabled, in dp); z_2.a = ButtonDefaults.ContentPadding; A_2 = the effect that keeps the list of the
// button's current interactions; B_2 = the effect that animates the elevation to its target; c1_2.b = the
// clickable material3 Surface (elevations in dp); D_2.b = the Button role semantics.
package R

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias y_2 = ButtonColors

class C_2(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: Float
)

object z_2 {
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding
}

fun A_2(
    interactionSource: InteractionSource,
    interactions: SnapshotStateList<Interaction>,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is PressInteraction.Press -> interactions.add(interaction)
            is PressInteraction.Release -> interactions.remove(interaction.press)
            is PressInteraction.Cancel -> interactions.remove(interaction.press)
        }
    }
}

fun B_2(
    animatable: Animatable<Dp, AnimationVector1D>,
    target: Float,
    enabled: Boolean,
    elevation: C_2,
    interaction: Interaction?,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    // A disabled button jumps to its elevation; an enabled one animates there.
    if (!enabled) {
        animatable.snapTo(Dp(target))
    } else {
        animatable.animateTo(Dp(target))
    }
}

object c1_2 {
    @Composable
    fun b(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        color: Color,
        contentColor: Color,
        tonalElevation: Float,
        shadowElevation: Float,
        interactionSource: MutableInteractionSource,
        content: @Composable () -> Unit
    ) {
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            color = color,
            contentColor = contentColor,
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
            border = null,
            interactionSource = interactionSource,
            content = content
        )
    }
}

object D_2 {
    @JvmField
    val b: SemanticsPropertyReceiver.() -> Unit = { role = Role.Button }
}
