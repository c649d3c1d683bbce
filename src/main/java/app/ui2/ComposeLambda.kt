/*
 * Packs nine unrelated two-argument bodies into one function class. The constructor stores
 * captures in first through fourth plus a kind selector, and invoke switches on kind, casts the
 * captures and runs the matching body. Four branches lay out children inside a
 * ConstraintLayoutScope using remembered constraint blocks; the others show a screen, apply a
 * theme, host a back-stack entry, or draw an animated box. Kind 4 is different: its arguments are
 * a zip extra-field id and size, and it fills three Ref holders from a BufferedSource. Every
 * branch returns Unit, and a capture whose type does not fit the chosen kind fails at its cast.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.analytics2.IconStyles
import app.anchors.ConstraintLinks
import app.animation.AnimationSpec
import app.animation.Converters
import app.animation.SceneTransition
import app.animation.SpecProvider
import app.animation.Transitions
import app.backstack.BackStackEntry
import app.billing.ProductDetails
import app.blocks.ComposableBlock
import app.blocks.DisposableEffectBlock
import app.box.BoxLayout
import app.box.TransitionSpec
import app.ui5.AdsHelper
import app.constraint.ConstraintLayoutScope
import app.dialogs.DialogViews
import app.entries.EntryContent
import app.entries.EntryStore
import app.ui.util.ViewUtilsBase
import app.render.ButtonRow
import app.io.BufferedSource
import app.lambdas.ComposableLambda
import app.lambdas.ComposableLambdas
import app.layout.LayoutCompat
import app.layouthelpers.LayoutFactory
import app.material.TextRenderer
import app.material.ThemeColorScheme
import app.material.ThemeShapes
import app.material.ThemeTypography
import app.navigation.NavController
import app.node.ComposeNodeCompanion
import app.productviews.ProductComposables
import app.products.ProductEntity
import app.core.CalendarUtils
import app.saveable.SaveableStateHolder
import app.screens.ScreenContent
import app.serial.AbstractEncoder
import app.downloads.ConstraintAnchors
import app.state.ScreenState
import app.strings.StringResources
import app.text.TextStyleProvider
import app.theme.AppTheme
import app.theme.ThemeColors
import app.ui.ClickHandler
import app.ui.ConstraintBlockCallback
import app.ui.ScreenViewModel
import app.ui.shape.ShapeDefaults
import app.ui.util.Composer
import app.ui.util.ComposerEmpty
import app.ui.util.ComposerKt
import app.ui.util.ComposerUpdater
import app.ui.util.SnapshotMutableState
import app.ui5.AppText
import app.ui5.IconView
import app.ui6.Alignment
import app.ui6.Modifier
import app.ui6.ModifierElement
import app.ui9.ConstraintBlock
import app.ui9.QueryCallback
import app.units.Dp
import app.verses.ui.VerseComposablesKt
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda whose body is chosen by [kind].
 */
class ComposeLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Selects the body that invoke runs. Values 0 through 7 each have their own branch; any other
     * value, negative ones included, falls to the final else branch with the search menu layout.
     */
    @JvmField
    val kind: Int

    /**
     * The four captures are untyped, and each branch casts them as it needs. For example, first is
     * a ConstraintLayoutScope for kinds 1, 5, 7 and the default, a ScreenState for kind 0, a
     * ThemeColorScheme for kind 2, a BackStackEntry for kind 3, a BufferedSource for kind 4 and a
     * SceneTransition for kind 6.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : super(2) {
        // super(2) fixes the arity at two to match invoke(p1, p2). All fields are vals, so they
        // are assigned here once and never change.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used where fourth is already typed as a two-argument function. The stored kind and captures
     * end up the same as with the first constructor.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: (Any?, Any?) -> Any?,
        flags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * In every Compose branch, p1 is the Composer and p2 carries the changed-flags bits. Kind 4
     * instead reads p1 as an extra-field header id and p2 as that field's byte count.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
          0 -> {
            // The flags forwarded to ScreenContent.show come from updateChangedFlags(1), not from
            // the incoming p2 value.
            val composer = p1 as Composer
            (p2 as Number).toInt()
            val i1 = ComposerKt.updateChangedFlags(1)
            ScreenContent.show(first as ScreenState, second as ModifierElement, third as NavController, fourth as (Any?, Any?) -> Any?, composer, i1)

            Unit
          }
          1 -> {
            val composer = p1 as Composer
            val i1 = (p2 as Number).toInt()
            // Kotlin's infix and/xor bind tighter than ==, so this reads ((i1 and 0xb) xor 2) == 0
            // and holds only when the masked bits equal 2. For example, i1 = 6 gives 6 and 0xb =
            // 2, so the body is skipped if the composer is skipping. With i1 = 3 the mask gives 3,
            // so the layout runs.
            if (i1 and 0xb xor 2 == 0 && composer.skipping) {
              composer.skipToGroupEnd()
            } else {
            val scope = first as ConstraintLayoutScope
            // The hash is read before reset so that, once the children are declared, a difference
            // shows that this pass changed the helpers, and second is then called.
            val helperState = scope.helpersHashCode
            scope.reset()
            composer.startReplaceableGroup(472017519)
            val ref = scope.createRefs().refScope as ConstraintLayoutScope
            val iconRef = ref.createRef()
            val cancelRef = ref.createRef()
            val confirmRef = ref.createRef()
            val dividerRef = ref.createRef()
            val modifier = Modifier.INSTANCE
            composer.startReplaceableGroup(569419824)
            // The ConstraintBlockCallback is rebuilt only when iconRef or confirmRef changed, or
            // when nothing is stored yet (EMPTY). Otherwise the stored block is reused across
            // recompositions.
            val invalid = composer.changed(iconRef) or composer.changed(confirmRef)
            var rv = composer.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (invalid || rv === empty) {
              rv = ConstraintBlockCallback(10, iconRef, confirmRef)
              composer.updateRememberedValue(rv)
            }
            composer.endReplaceableGroup()
            // Each constrainAs pairs a modifier with one reference and a remembered block. Here
            // the header is placed as cancelRef, and its block links iconRef and confirmRef.
            val constraintModifier = ConstraintLayoutScope.constrainAs(modifier, cancelRef, rv as (Any?) -> Unit)
            DialogViews.dialogHeader(constraintModifier, composer, 0)
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.startReplaceableGroup(569435792)
            val invalid2 = composer.changed(confirmRef)
            var rv2 = composer.rememberedValue()
            if (invalid2 || rv2 === empty) {
              rv2 = ConstraintLinks(confirmRef, 5)
              composer.updateRememberedValue(rv2)
            }
            composer.endReplaceableGroup()
            val bodyModifier = ConstraintLayoutScope.constrainAs(fullWidth, iconRef, rv2 as (Any?) -> Unit)
            // onDismiss from third goes to both the body and the button row. fourth reaches only
            // the button row, as its second action.
            val onDismiss = third as () -> Unit
            DialogViews.dialogBody(bodyModifier, onDismiss, composer, 0)
            val spacerModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 30f)
            composer.startReplaceableGroup(569449797)
            val invalid3 = composer.changed(iconRef)
            var rv3 = composer.rememberedValue()
            if (invalid3 || rv3 === empty) {
              rv3 = ConstraintLinks(iconRef, 6)
              composer.updateRememberedValue(rv3)
            }
            composer.endReplaceableGroup()
            // The spacer is placed as confirmRef, with a block keyed only on iconRef.
            AdsHelper.spacer(composer, ConstraintLayoutScope.constrainAs(spacerModifier, confirmRef, rv3 as (Any?) -> Unit))
            composer.startReplaceableGroup(569459372)
            val invalid4 = composer.changed(confirmRef)
            var rv4 = composer.rememberedValue()
            if (invalid4 || rv4 === empty) {
              rv4 = ConstraintLinks(confirmRef, 7)
              composer.updateRememberedValue(rv4)
            }
            composer.endReplaceableGroup()
            // The button row is placed as dividerRef, with a block keyed on confirmRef.
            DialogViews.dialogButtons(ConstraintLayoutScope.constrainAs(modifier, dividerRef, rv4 as (Any?) -> Unit), onDismiss, fourth as () -> Unit, composer, 0)
            composer.endReplaceableGroup()
            // second runs only when the helper hash at the end of the pass differs from the value
            // captured before reset.
            if (scope.helpersHashCode != helperState) {
              (second as () -> Unit)()
            }

            }

            Unit
          }
          2 -> {
            val composer = p1 as Composer
            (p2 as Number).toInt()
            // The theme call gets flags derived from the constant 3073, not from p2. Color scheme,
            // typography and shapes come from first, second and third, and the content lambda
            // comes from fourth.
            val i1 = ComposerKt.updateChangedFlags(3073)
            val content = fourth as ComposableLambda
            AbstractEncoder.applyTheme(first as ThemeColorScheme, second as ThemeTypography, third as ThemeShapes, content, composer, i1)

            Unit
          }
          3 -> {
            val composer = p1 as Composer
            val i1 = (p2 as Number).toInt()
            // Same skip rule as kind 1, written directly as a masked compare with 2.
            if ((i1 and 0xb) == 2 && composer.skipping) {
              composer.skipToGroupEnd()
            } else {
            val store = third as EntryStore
            val key = first as BackStackEntry
            // The disposable effect is keyed on the back-stack entry, so it is disposed and
            // restarted when a different entry arrives in first. Its block also holds the
            // EntryStore from third.
            ComposerKt.disposableEffect(key, DisposableEffectBlock(27, store, key), composer)
            val content = fourth as EntryContent
            // The entry content is wrapped under a fixed group key, then handed to
            // provideLocalOwners with the entry and the SaveableStateHolder from second.
            val wrapped = ComposableLambdas.create(composer, -497631156, ComposableBlock(14, content, key))
            ViewUtilsBase.provideLocalOwners(key, second as SaveableStateHolder, wrapped, composer, 456)
            }

            Unit
          }
          4 -> {
            // Reads the extended timestamp extra field (id 21589) of a zip entry.
            var kind = (p1 as Number).toInt()
            val size = (p2 as Number).toLong()
            // Any other header id reads nothing from the source, leaves all three Ref holders
            // untouched and returns Unit.
            if (kind == 21589) {
              var remaining = size
              // A size of zero or less is rejected before the flags byte is read, so an empty
              // field consumes nothing from the source.
              if (remaining < 1) {
                throw IOException("bad zip: extended timestamp extra too short")
              }

              val source = first as BufferedSource
              // Only the low three bits of the flags byte are tested; any higher bits are ignored.
              val flags = source.readByte().toInt()
              val hasModifiedTime = (flags and 1) == 1
              val hasAccessTime = (flags and 2) == 2
              val hasCreateTime = (flags and 4) == 4
              // remaining2 is what is left after the flags byte, minus four bytes for each flagged
              // time. Size 5 with flags 1 leaves 0 and passes. Size 5 with flags 7 leaves 5 - 1 -
              // 12 = -8 and throws below.
              var remaining2 = remaining - 1
              if (hasModifiedTime) {
                remaining2 -= 4L
              }

              if (hasAccessTime) {
                remaining2 -= 4L
              }

              if (hasCreateTime) {
                remaining2 -= 4L
              }

              var remaining3 = remaining2
              // Every length is checked before any time is read, so a short field throws without
              // writing to any Ref holder.
              if (remaining3 < 0) {
                throw IOException("bad zip: extended timestamp extra too short")
              }

              // Each present time is a little-endian 32-bit int of seconds, scaled to milliseconds
              // in Long arithmetic so the product cannot overflow Int; for example, 2 becomes
              // 2000.
              if (hasModifiedTime) {
                (second as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
              }

              // Reads follow bit order 1, 2, 4 (modified, access, create) because the values sit
              // one after another in the source. Skipping a flagged read would shift every later
              // value.
              if (hasAccessTime) {
                (third as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
              }

              if (hasCreateTime) {
                (fourth as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
              }

            }

            Unit
          }
          5 -> {
            val composer = p1 as Composer
            val i1 = (p2 as Number).toInt()
            // Same skip test as kind 1. When the body runs, the helper hash is captured before
            // reset for the change check at the end.
            if (i1 and 0xb xor 2 == 0 && composer.skipping) {
              composer.skipToGroupEnd()
            } else {
            val scope = first as ConstraintLayoutScope
            val helperState = scope.helpersHashCode
            scope.reset()
            composer.startReplaceableGroup(-1234597956)
            val ref = scope.createRefs().refScope as ConstraintLayoutScope
            val imageRef = ref.createRef()
            val buttonRef = ref.createRef()
            val icon = CalendarUtils.painter(2131231053, composer)
            val modifier = Modifier.INSTANCE
            val base = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 2f, 0.0f, 0.0f, 13)
            val sizeDp = 24f
            val sizedModifier = androidx.compose.foundation.layout.c_2.n(base, sizeDp, sizeDp)
            composer.startReplaceableGroup(-455459697)
            val onClick = third as () -> Unit
            // The click handler is rebuilt when either onClick (third) or viewModel (fourth)
            // changed. The non-short-circuit or makes both changed checks run on every pass, so
            // the composer reads stay in the same order.
            val invalid = composer.changed(onClick)
            val viewModel = fourth as ScreenViewModel
            val invalidAll = invalid or composer.changed(viewModel)
            var rv = composer.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (invalidAll || rv === empty) {
              rv = ClickHandler(onClick, false, viewModel, 5)
              composer.updateRememberedValue(rv)
            }
            // The sized icon modifier becomes clickable with the remembered handler and is then
            // placed as imageRef. Its block links to buttonRef and is rebuilt only when buttonRef
            // changes.
            val clickableModifier = LayoutFactory.clickableInGroup(composer, false, sizedModifier, rv as () -> Unit, -455455530)
            val invalid2 = composer.changed(buttonRef)
            var rv2 = composer.rememberedValue()
            if (invalid2 || rv2 === empty) {
              rv2 = ConstraintLinks(buttonRef, 12)
              composer.updateRememberedValue(rv2)
            }
            composer.endReplaceableGroup()
            val constraintModifier = ConstraintLayoutScope.constrainAs(clickableModifier, imageRef, rv2 as (Any?) -> Unit)
            composer.startReplaceableGroup(1282831458)
            val localColors = AppTheme.localColors
            // localColors is consumed twice, each time in its own group with the same key:
            // iconTint colors the icon and textColor colors the label.
            val imageColors = composer.consume(localColors) as ThemeColors
            composer.endReplaceableGroup()
            IconView.draw(icon, "", constraintModifier, imageColors.iconTint, composer, 48)
            // The label text is formatted from a string resource with one argument, 1.0.
            val imageButtonLabel = StringResources.format(2131951807, arrayOf<Any?>(1.0), composer)
            composer.startReplaceableGroup(1282831458)
            val labelColors = composer.consume(localColors) as ThemeColors
            composer.endReplaceableGroup()
            val labelTextColor = labelColors.textColor
            val labelFontSize = CalendarUtils.sp(22)
            val labelFontStyle = IconStyles.heading
            composer.startReplaceableGroup(-455438980)
            var rv3 = composer.rememberedValue()
            // This block has no key: ConstraintAnchors.label is stored on the first pass, and
            // later passes reuse it, since only the EMPTY check can replace it.
            if (rv3 === empty) {
              rv3 = ConstraintAnchors.label
              composer.updateRememberedValue(rv3)
            }
            composer.endReplaceableGroup()
            AppText.draw(imageButtonLabel, ConstraintLayoutScope.constrainAs(modifier, buttonRef, rv3 as (Any?) -> Unit), labelTextColor, labelFontSize, null, null, labelFontStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130992)
            composer.endReplaceableGroup()
            if (scope.helpersHashCode != helperState) {
              (second as () -> Unit)()
            }

            }

            Unit
          }
          6 -> {
            val composer = p1 as Composer
            val i1 = (p2 as Number).toInt()
            if ((i1 and 0xb) == 2 && composer.skipping) {
              composer.skipToGroupEnd()
            } else {
            // The spec factory wraps the SpecProvider from second. Below, it is called with the
            // transition's current segment to get the AnimationSpec.
            val specFactory = TransitionSpec(second as SpecProvider, 5)
            composer.startReplaceableGroup(-1338768149)
            val converter = Converters.floatConverter
            composer.startReplaceableGroup(-142660079)
            val transition = first as SceneTransition
            val value = transition.currentState()
            composer.startReplaceableGroup(-438678252)
            val target = third
            // Both ends of the animation compare against third. The start value is 1 if the
            // current state equals it, and the end value is 1 if the target state equals it. With
            // current A and target B: third = B animates 0 to 1, third = A animates 1 to 0, and
            // any other value stays at 0.
            val left = if (value == target) 1f else 0f
            composer.endReplaceableGroup()
            val leftVal: Float? = left
            val right = transition.targetStateHolder.value
            composer.startReplaceableGroup(-438678252)
            val rightVal = if (right == target) 1f else 0f
            composer.endReplaceableGroup()
            // Both groups opened above close right after the animation is created, so the group
            // nesting stays balanced.
            val animation = Transitions.createAnimation(transition, leftVal, rightVal, specFactory.invoke(transition.segment(), composer, 0) as AnimationSpec, converter, composer)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val modifier = Modifier.INSTANCE
            composer.startReplaceableGroup(317054099)
            // The function passed to the layer modifier is rebuilt only when the animation object
            // differs from the last pass.
            val invalid = composer.changed(animation)
            var rv = composer.rememberedValue()
            if (invalid || rv === ComposerEmpty.EMPTY) {
              rv = androidx.compose.ui.platform.P(animation, 16)
              composer.updateRememberedValue(rv)
            }
            composer.endReplaceableGroup()
            val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, rv as (Any?) -> Unit)
            composer.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val factory = ComposeNodeCompanion.nodeFactory
            val skippableContent = LayoutCompat.materializerOf(layerModifier)
            composer.startReusableNode()
            // On the first composition the composer is inserting, so a node is created from the
            // factory. On later passes the existing node is reused.
            if (composer.inserting) {
              composer.createNode(factory)
            } else {
              composer.useNode()
            }
            ComposerKt.setNodeValue(composer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy)
            ComposerKt.setNodeValue(composer, localMap, ComposeNodeCompanion.setCompositionLocalMap)
            val setHash = ComposeNodeCompanion.setCompositeKeyHash
            // The composite key hash is written only on insert, or when the stored value differs
            // from the current hash, so an unchanged node is not rewritten.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
              LayoutFactory.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
            }
            // After the skippable update starts, the content from fourth is invoked with third as
            // its argument; endBox then closes the box.
            LayoutFactory.startSkippableUpdate(0, skippableContent, ComposerUpdater(composer), composer, 2058660585)
            (fourth as ComposableLambda).invoke(target, composer, 0)
            LayoutFactory.endBox(composer, false, true, false, false)
            }

            Unit
          }
          7 -> {
            val composer = p1 as Composer
            val i1 = (p2 as Number).toInt()
            if (i1 and 0xb xor 2 == 0 && composer.skipping) {
              composer.skipToGroupEnd()
            } else {
            val scope = first as ConstraintLayoutScope
            val helperState = scope.helpersHashCode
            scope.reset()
            composer.startReplaceableGroup(-3141202)
            val ref = scope.createRefs().refScope as ConstraintLayoutScope
            val imageRef = ref.createRef()
            val titleRef = ref.createRef()
            val priceRef = ref.createRef()
            val descriptionRef = ref.createRef()
            val modifier = Modifier.INSTANCE
            var imageModifier = androidx.compose.foundation.layout.c_2.m(modifier, 64f)
            composer.startReplaceableGroup(-1939759856)
            var rv = composer.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            // No key here: ConstraintBlock.imageBlock is stored once and reused after, and the
            // image is placed as imageRef.
            if (rv === empty) {
              rv = ConstraintBlock.imageBlock
              composer.updateRememberedValue(rv)
            }
            composer.endReplaceableGroup()
            imageModifier = ConstraintLayoutScope.constrainAs(imageModifier, imageRef, rv as (Any?) -> Unit)
            val product = third as ProductDetails?
            ProductComposables.ProvideAppTheme(imageModifier, product, composer, 0)
            // A null product gives an empty title. A non-null product is cast to ProductEntity,
            // and a missing info.title also becomes "" through the elvis operator.
            val title = if (product == null) "" else (product as ProductEntity).info.title ?: ""
            val titleFontSize = CalendarUtils.sp(24)
            val titleStyle = IconStyles.title
            composer.startReplaceableGroup(1282831458)
            val localColors = AppTheme.localColors
            val titleColors = composer.consume(localColors) as ThemeColors
            composer.endReplaceableGroup()
            val titleColor = titleColors.textColor
            composer.startReplaceableGroup(-1939742797)
            val invalid = composer.changed(imageRef)
            var rv2 = composer.rememberedValue()
            if (invalid || rv2 === empty) {
              rv2 = ConstraintLinks(imageRef, 16)
              composer.updateRememberedValue(rv2)
            }
            composer.endReplaceableGroup()
            val titleModifier = ConstraintLayoutScope.constrainAs(modifier, titleRef, rv2 as (Any?) -> Unit)
            val widthState = fourth as SnapshotMutableState
            val width = (widthState.value as Dp).value
            // widthState holds a Dp. Any width of 0 or below is replaced by 200f, so 0 and -10
            // both give 200, while 150 stays 150. The result is the second float passed to c_2.o.
            val h = if (width.compareTo(0f) <= 0) 200f else (widthState.value as Dp).value
            TextRenderer.draw(title, androidx.compose.foundation.layout.c_2.o(titleModifier, 0.0f, h, 0.0f, 11), titleColor, titleFontSize, titleStyle, 0L, TextStyleProvider(3), 0L, 0, false, 0, 0, null, composer, 1575936, 0, 130480)
            val buyIcon = CalendarUtils.painter(2131231192, composer)
            var buyButtonModifier = androidx.compose.foundation.layout.c_2.m(modifier, 24f)
            composer.startReplaceableGroup(-1939725139)
            val invalid2 = composer.changed(titleRef)
            var rv3 = composer.rememberedValue()
            if (invalid2 || rv3 === empty) {
              // The buy image is placed as priceRef, with a block keyed on titleRef, so it is
              // rebuilt only when titleRef changes.
              rv3 = ConstraintLinks(titleRef, 17)
              composer.updateRememberedValue(rv3)
            }
            composer.endReplaceableGroup()
            buyButtonModifier = ConstraintLayoutScope.constrainAs(buyButtonModifier, priceRef, rv3 as (Any?) -> Unit)
            ButtonRow.image(buyIcon, null, buyButtonModifier, null, null, null, composer, 48, 120)
            // Price follows the same null handling as the title. Its text is placed as
            // descriptionRef, again with a block keyed on titleRef.
            val price = if (product == null) "" else (product as ProductEntity).info.price ?: ""
            val priceFontSize = CalendarUtils.sp(14)
            val priceStyle = IconStyles.body
            composer.startReplaceableGroup(1282831458)
            val priceColors = composer.consume(localColors) as ThemeColors
            composer.endReplaceableGroup()
            val priceColor = priceColors.textColor
            composer.startReplaceableGroup(-1939710784)
            val invalid3 = composer.changed(titleRef)
            var rv4 = composer.rememberedValue()
            if (invalid3 || rv4 === empty) {
              rv4 = ConstraintLinks(titleRef, 18)
              composer.updateRememberedValue(rv4)
            }
            composer.endReplaceableGroup()
            TextRenderer.draw(price, ConstraintLayoutScope.constrainAs(modifier, descriptionRef, rv4 as (Any?) -> Unit), priceColor, priceFontSize, priceStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1575936, 0, 130992)
            composer.endReplaceableGroup()
            if (scope.helpersHashCode != helperState) {
              (second as () -> Unit)()
            }

            }

            Unit
          }
          else -> {
            val composer = p1 as Composer
            val i1 = (p2 as Number).toInt()
            // Same skip test as the other layout branches. When the body runs, the hash is
            // captured before reset for the check at the end.
            if (i1 and 0xb xor 2 == 0 && composer.skipping) {
              composer.skipToGroupEnd()
            } else {
              val scope = first as ConstraintLayoutScope
              val helperState = scope.helpersHashCode
              scope.reset()
              composer.startReplaceableGroup(1042784693)
              val ref = scope.createRefs().refScope as ConstraintLayoutScope
              val menuByLetterRef = ref.createRef()
              val menuBySupplicationRef = ref.createRef()
              val menuByTopicRef = ref.createRef()
              val menuBySearchRef = ref.createRef()
              val modifier = Modifier.INSTANCE
              composer.startReplaceableGroup(-1906020866)
              var rv = composer.rememberedValue()
              val empty = ComposerEmpty.EMPTY
              if (rv === empty) {
                // No key: ConstraintBlock.dividerBlock is stored once, and the divider is placed
                // as menuByLetterRef.
                rv = ConstraintBlock.dividerBlock
                composer.updateRememberedValue(rv)
              }
              composer.endReplaceableGroup()
              val constraintModifier = ConstraintLayoutScope.constrainAs(modifier, menuByLetterRef, rv as (Any?) -> Unit)
              composer.startReplaceableGroup(1282831458)
              val localColors = AppTheme.localColors
              val dividerColors = composer.consume(localColors) as ThemeColors
              composer.endReplaceableGroup()
              val dividerColor = dividerColors.divider
              val dividerHeight = 5f
              // The divider background uses the theme's divider color and a rounded shape built
              // from 5f. That same height is passed to c_2.n together with 45f.
              BoxLayout.RowScopeDivider(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.a_2.b(constraintModifier, dividerColor, ShapeDefaults.rounded(dividerHeight)), 45f, dividerHeight), composer, 0)
              val menuByLetterText = StringResources.string(2131952354, composer)
              val menuByLetterStyle = IconStyles.title
              composer.startReplaceableGroup(-1905999543)
              val invalid = composer.changed(menuByLetterRef)
              var rv2 = composer.rememberedValue()
              if (invalid || rv2 === empty) {
                rv2 = ConstraintLinks(menuByLetterRef, 24)
                composer.updateRememberedValue(rv2)
              }
              composer.endReplaceableGroup()
              // The first text is placed as menuBySupplicationRef, with a block keyed on
              // menuByLetterRef. It is then passed to a_2.m with 18f, 8f and two zeros.
              var menuByLetterModifier = ConstraintLayoutScope.constrainAs(modifier, menuBySupplicationRef, rv2 as (Any?) -> Unit)
              val noPadding = 0f
              menuByLetterModifier = androidx.compose.foundation.layout.a_2.m(menuByLetterModifier, 18f, 8f, noPadding, noPadding)
              composer.startReplaceableGroup(1282831458)
              val menuByLetterColors = composer.consume(localColors) as ThemeColors
              composer.endReplaceableGroup()
              AppText.draw(menuByLetterText, menuByLetterModifier, menuByLetterColors.textColor, CalendarUtils.sp(20), null, null, menuByLetterStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130992)
              composer.startReplaceableGroup(-1905978725)
              val invalid4 = composer.changed(menuBySupplicationRef)
              var rv3 = composer.rememberedValue()
              if (invalid4 || rv3 === empty) {
                rv3 = ConstraintLinks(menuBySupplicationRef, 25)
                composer.updateRememberedValue(rv3)
              }
              composer.endReplaceableGroup()
              var menuByVerseModifier = ConstraintLayoutScope.constrainAs(modifier, menuByTopicRef, rv3 as (Any?) -> Unit)
              val menuByVerseTopPadding = 20f
              menuByVerseModifier = androidx.compose.foundation.layout.a_2.m(menuByVerseModifier, noPadding, menuByVerseTopPadding, noPadding, noPadding)
              composer.startReplaceableGroup(-1905965034)
              // onQueryChange from fourth is wrapped in a QueryCallback that is rebuilt only when
              // that function changes. The search field's text comes from third and may be null.
              val onQueryChange = fourth as (Any?) -> Unit
              val invalid5 = composer.changed(onQueryChange)
              var rv4 = composer.rememberedValue()
              if (invalid5 || rv4 === empty) {
                rv4 = QueryCallback(onQueryChange, 3)
                composer.updateRememberedValue(rv4)
              }
              composer.endReplaceableGroup()
              VerseComposablesKt.searchField(menuByVerseModifier, third as String?, rv4 as (Any?) -> Unit, composer, 0)
              composer.startReplaceableGroup(-1905960243)
              val invalid3 = composer.changed(menuByTopicRef)
              var rv5 = composer.rememberedValue()
              if (invalid3 || rv5 === empty) {
                rv5 = ConstraintLinks(menuByTopicRef, 26)
                composer.updateRememberedValue(rv5)
              }
              composer.endReplaceableGroup()
              // The closing spacer is placed as menuBySearchRef, with a block keyed on
              // menuByTopicRef. The 20f used above is reused as its size argument.
              val buttonModifier = ConstraintLayoutScope.constrainAs(modifier, menuBySearchRef, rv5 as (Any?) -> Unit)
              val fraction = androidx.compose.foundation.layout.c_2.e(buttonModifier, 1.0f)
              val sizedModifier = androidx.compose.foundation.layout.c_2.g(fraction, menuByVerseTopPadding)
              AdsHelper.spacer(composer, sizedModifier)
              composer.endReplaceableGroup()
              // As in the other layout branches, second runs only when the helper hash changed
              // during this pass.
              if (scope.helpersHashCode != helperState) {
                (second as () -> Unit)()
              }

            }

            Unit
          }
        }
    }
}
