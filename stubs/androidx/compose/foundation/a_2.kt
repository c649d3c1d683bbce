// Facade for the shrunk name androidx.compose.foundation.a_2 (CONVENTIONS 2.2): R8 merged
// foundation BackgroundKt and ClickableKt. Colors arrive as the raw long of Color; in the
// `$default` forms bit i of mask means "argument i takes its default".
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    /** Modifier.background(brush, shape) (alpha left at its default 1). */
    @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape, mask: Int): Modifier =
        modifier.background(brush, shape)

    /** Modifier.background(color, shape). */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Modifier.clickable(interactionSource, indication, enabled, label, role, onClick). */
    @JvmStatic fun d(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        label: String?,
        role: Role?,
        onClick: Function0<*>,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, label, role) { onClick.invoke() }

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) in its $default form as
     * showTabItem calls it: R8 dropped role (always its default, null); bit 2 of mask: enabled true, bit 3: no label.
     */
    @JvmStatic fun e(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        label: String?,
        onClick: Function0<*>,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (mask and 4 != 0) true else enabled, if (mask and 8 != 0) null else label, null
    ) { onClick.invoke() }

    /** Modifier.clickable(enabled, onClick) (label and role left null); enabled defaults to true by mask. */
    @JvmStatic fun f(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled) { onClick.invoke() }
}
