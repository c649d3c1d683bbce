@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.content.names

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/*
 * The names the chat's context card (app.content.PaywallDialogContent, decompiled explicit-Composer code) gives
 * the Compose runtime, layout and text calls, mapped onto the real API and the facades the other decompiled
 * screens use for the same calls (s4.c_2, T.q_2, A0.i_2, y0.W_2, D.*, R.m1_2, Ja.d_2, Oa.d_2): the same
 * group keys and argument order.
 */

typealias ComposeRecorder = Composer
typealias LocalsMap = CompositionLocalMap
typealias MeasureRule = MeasurePolicy
typealias UiModifier = Modifier
typealias BaseModifier = Modifier.Companion
typealias BoxAlign = Alignment
typealias VerticalAlign = Alignment.Vertical
typealias HorizontalArrangement = Arrangement.Horizontal
typealias VerticalArrangement = Arrangement.Vertical
typealias SpacedArrangement = Arrangement.HorizontalOrVertical
typealias OutlineShape = Shape
typealias RoundedShape = RoundedCornerShape
typealias FontSpec = FontFamily
/** An inlined Layout's modifier materializer (y0.W_2.j): (SkippableUpdater, Composer, Int) -> Unit. */
typealias ComposableBlock = Function3<*, *, *, *>
typealias NodeFactory = Function0<*>
typealias NodeSetter = Function2<*, *, *>

/** Modifier.Companion under the name the card reads (BaseModifier.INSTANCE). */
val Modifier.Companion.INSTANCE: Modifier.Companion get() = this

// Composer members under the card's names.
fun Composer.canSkip(): Boolean = skipping
fun Composer.skipRest() = skipToGroupEnd()
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceableGroup()
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.reuseNode() = useNode()
val Composer.compoundKey: Int get() = compoundKeyHash

/** Modifier.then under the card's name. */
fun Modifier.andThen(other: Modifier): Modifier = then(other)

object ComposerEmpty {
    @JvmField val VALUE: Any? = Composer.Empty
}

/** SkippableUpdater on the composer (T.y0_2). */
fun ComposeApplierBox(composer: Composer): Any = T.y0_2(composer)

object ComposeOps {
    /** Updater.set (T.q_2.U). */
    fun updateNode(composer: Composer, value: Any?, block: NodeSetter) {
        @Suppress("UNCHECKED_CAST")
        T.q_2.U(composer, value, block as Function2<Any?, Any?, Unit>)
    }
}

object NodeOps {
    @JvmField val CONSTRUCTOR: NodeFactory = A0.i_2.b
    @JvmField val SET_MEASURE_POLICY: NodeSetter = A0.i_2.f
    @JvmField val SET_LOCALS: NodeSetter = A0.i_2.e
    @JvmField val SET_COMPOSITE_KEY: NodeSetter = A0.i_2.i
}

object ModifierMaterializer {
    fun materialize(modifier: Modifier): ComposableBlock = y0.W_2.j(modifier)
}

object ComposeLayoutHelper {
    /** s4.c_2.t: writes the composite key hash onto the node. */
    fun setCompositeKey(rememberedKey: Int, composer: Composer, appliedKey: Int, setter: NodeSetter) =
        s4.c_2.t(rememberedKey, composer, appliedKey, setter as Function2<*, *, *>)

    /** s4.c_2.u: runs the materializer and opens the content group. */
    fun startContent(changed: Int, materializer: ComposableBlock, updater: Any, composer: Composer, contentKey: Int) =
        s4.c_2.u(changed, materializer, updater, composer, contentKey)

    /** s4.c_2.w: closes an inlined Layout's groups. */
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        s4.c_2.w(composer, first, second, third, fourth)

    /** A string resource read inside its own replaceable group. */
    fun groupString(composer: Composer, key: Int, id: Int, resources: Composer, node: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = Oa.d_2.G0(id, resources)
        composer.endGroup(node)
        return text
    }
}

object Arrangements {
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object Alignments {
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}

/** An inlined Column's measure policy (D.y_2.a). */
object ColumnLayout2 {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        D.y_2.a(arrangement, alignment, composer)
}

/** An inlined Row's measure policy (D.h0_2). */
object ColumnLayoutFactory {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        D.h0_2.a(arrangement, alignment, composer)
}

/** An inlined Box's measure policy (D.r_2.c) and an empty Box (D.r_2.a). */
object BoxAlignment {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        D.r_2.c(alignment, propagateMinConstraints, composer)

    fun box(modifier: Modifier, composer: Composer, changed: Int) = D.r_2.a(modifier, composer, changed)
}

/** RowScope.weight for the card's button row. */
object BoxLayout {
    val INSTANCE: BoxLayout get() = this
    fun weight(modifier: Modifier, weight: Float): Modifier = with(RowScopes.instance) { modifier.weight(weight) }
}

object BasicShapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}

object RoundedShapes {
    fun of(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

object ColorOps {
    /** A raw colour with its alpha replaced. */
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object FontSizes {
    fun sp(value: Int): Long = Ja.d_2.O(value)
}

object AppFonts {
    @JvmField val MAIN: FontFamily = app.fonts.AppFonts.body
}

/** A text alignment by its value (3 = Center), as the card hands it to AppText.show. */
class TextStyleProvider(private val value: Int) {
    val align: TextAlign get() = TextAlign.values()[value - 1]
}

/** FontStyle by its value (1 = Italic). */
fun TextStyleUtil(value: Int): FontStyle = FontStyle(value)

/** Spacer(modifier) (a.a_2.i0). */
object ButtonSpacer {
    fun spacer(composer: Composer, modifier: Modifier) = a.a_2.i0(composer, modifier)
}

/** material3 Text (R.m1_2.a) under the card's name. */
object AppText {
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: TextStyleProvider?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = R.m1_2.a(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign?.align,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

/** The card's border and its option buttons. */
object ThemeBox {
    fun border(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** An option button of the card: its text; a click runs onClick while enabled. */
    fun actionButton(modifier: Modifier, text: String, onClick: (() -> Unit)?, enabled: Boolean, composer: Composer, changed: Int) =
        bible.show(composer) { CardButton(modifier, text, onClick, enabled) }
}

/** The app colours the card reads, raw (PaywallDialogContent: AppScreensKt.colors(composer)). */
class CardColors(@JvmField val primary: Long, @JvmField val outline: Long, @JvmField val accent: Long)

fun cardColors(composer: Composer): CardColors {
    val colors = composer.consume(app.theme.LocalAppColors)
    return CardColors(colors.primary.value.toLong(), colors.border.value.toLong(), colors.accent.value.toLong())
}
