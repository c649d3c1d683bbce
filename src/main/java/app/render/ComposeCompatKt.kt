/*
 * Builds a bottom-anchored overlay for Compose and a few platform, database and reflection
 * helpers. ProgressColumn shows a full-screen tappable Box while its Boolean state is true. Inside
 * it, ProgressContent draws a dimmed backdrop, lets the content be dragged down and, past a
 * threshold, slides it off and fades it before calling onDismiss. LabeledProgress and ProgressBox
 * feed their arguments into that chain, and labeledControl and labeledControlRow forward to them
 * with bit masks that pick defaults. RenderProgress draws a Lottie composition on a Canvas at a
 * caller-supplied progress. The top-level reflection fields stay null until loadScaleRotateMethods
 * fills them.
 */
@file:JvmName("ComposeCompatKt")

package app.render

import android.content.Context
import android.database.Cursor
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Build
import android.widget.EdgeEffect
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.execSQL
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.utils.Utils
import holy.bible.kjv.verse.audio.data.aichat.AIChatDatabase_Impl
import java.lang.Double as JavaDouble
import java.lang.Integer as JavaInteger
import java.lang.Byte as JavaByte
import java.lang.Character as JavaCharacter
import java.lang.Long as JavaLong
import java.lang.Void as JavaVoid
import java.lang.Boolean as JavaBoolean
import java.lang.Float as JavaFloat
import java.lang.Short as JavaShort
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Holds the builder's no-argument constructor; it stays null until loadScaleRotateMethods
 * succeeds.
 */
var builderConstructor: Constructor<*>? = null

/**
 * Holds the builder's setRotationDegrees(float), looked up together with the other two fields.
 */
var setRotationDegreesMethod: Method? = null

/**
 * Holds the builder's build() method; this property shares its name with the composable function
 * buildMethod further down.
 */
var buildMethod: Method? = null

@Composable
fun LabeledProgress(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    label: String,
    state: MutableState<Boolean>,
    enabled: Boolean = true,
    active: Boolean = false,
    onStart: () -> Unit,
    onEnd: () -> Unit,
    content: @Composable () -> Unit
) {
    // ProgressBox's own progress, visible and text keep their defaults here, so its TrackDialog
    // branch stays off on this path, and this function's progress and label reach only
    // BottomDialogContent.
    ProgressBox(
        modifier = modifier,
        state = state,
        enabled = enabled,
        onStart = onEnd
    ) {
        BottomDialogContent(
            progress,
            label,
            content,
            active,
            onStart,
            onEnd
        )
    }
}

/**
 * Its default state is a remembered true, so the sheet shows on first composition unless the
 * caller passes its own state. Its enabled flag goes to ProgressColumn as active, which turns
 * drag-to-dismiss on or off, while ProgressColumn's own enabled (the dim colour) stays at its
 * default of true.
 */
@Composable
fun ProgressBox(
    modifier: Modifier = Modifier,
    state: MutableState<Boolean> = remember { mutableStateOf(true) },
    enabled: Boolean = true,
    progress: Float = 12f,
    visible: Boolean = false,
    text: String = "",
    onStart: () -> Unit,
    content: @Composable BoxScope.() -> Unit = {},
    extra: @Composable () -> Unit
) {
    // content becomes ProgressColumn's overlay, drawn above the sheet, and extra becomes the body
    // of RoundedDialogBody.
    ProgressColumn(
        modifier = modifier,
        active = enabled,
        visible = visible,
        label = text,
        alignment = Alignment.BottomCenter,
        state = state,
        onDismiss = onStart,
        overlay = content
    ) {
        RoundedDialogBody(progress, enabled, extra)
    }
}

@Composable
fun ProgressContent(
    modifier: Modifier,
    modifier2: Modifier = Modifier,
    enabled: Boolean,
    visible: Boolean = true,
    onDrag: (Float) -> Unit = {},
    onDismiss: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    var contentModifier = modifier
    // Dismissal ends by setting this to 0, which fades the backdrop over 100 ms; the fade's finish
    // listener then calls onDismiss.
    val targetAlpha = remember { mutableStateOf(1f) }
    val animatedAlpha = animateFloatAsState(
        targetAlpha.value,
        tween(100, 0, DialogEasing),
        label = "",
        finishedListener = { onDismiss() }
    )
    // When not visible, no drag, offset or bounds tracking is attached and the content sits at its
    // plain modifier.
    if (visible) {
        val bounds = remember { mutableStateOf(Rect.Zero) }
        val density = LocalDensity.current
        // 30dp is converted to pixels once; at density 2 that is 60 px.
        val dismissThreshold = remember { with(density) { 30.dp.toPx() } }
        val dismissing = remember { mutableStateOf(false) }
        val dragOffset = remember { mutableStateOf(0f) }
        val targetOffset = remember { mutableStateOf(0) }
        val animatedOffset = animateIntAsState(
            targetOffset.value,
            tween(100, 0, DialogEasing),
            label = "",
            finishedListener = { if (dismissing.value) targetAlpha.value = 0f }
        )
        // Example: height 400 px, released at 80 px gives a target of 320. The animated offset
        // runs 0 to 320 in 100 ms, so 80 + 320 moves the content its full height off, and the
        // finish listener then starts the fade.
        LaunchedEffect(dismissing.value) {
            if (dismissing.value) {
                targetOffset.value = (bounds.value.height - dragOffset.value).roundToInt()
            }
        }
        // Restarts only when the drag value changes, so onDrag receives the drag plus whatever
        // animated offset is current at that moment.
        LaunchedEffect(toFloatValue(dragOffset)) {
            onDrag(dragOffset.value + animatedOffset.value)
        }
        // Vertical drag moves the content; releasing past the threshold dismisses it
        contentModifier = modifier
            .offset { IntOffset(0, dragOffset.value.roundToInt() + animatedOffset.value) }
            .onGloballyPositioned { bounds.value = it.boundsInWindow() }
            .draggable(
                state = rememberDraggableState { delta ->
                    dragOffset.value = (dragOffset.value + delta).coerceAtLeast(0f)
                },
                orientation = Orientation.Vertical,
                onDragStarted = { dragOffset.value = 0f },
                onDragStopped = {
                    if (dragOffset.value > dismissThreshold) {
                        // Needs a drag of more than the threshold; exactly 60 px at density 2
                        // springs back instead.
                        dismissing.value = true
                    } else {
                        // Snaps back with no animation, because only the offset after dismissal is
                        // animated.
                        dragOffset.value = 0f
                    }
                }
            )
    }
    // Dimmed background
    Box(
        modifier2
            .alpha(animatedAlpha.value)
            .fillMaxSize()
            .background(if (enabled) Color(0x99000000) else Color.Transparent)
    )
    // Drawn after the backdrop Box, so the content sits above the dim layer.
    Box(modifier = contentModifier) {
        content()
    }
}

/**
 * Reading the value during composition subscribes the caller to it, which is what makes it usable
 * as an effect key.
 */
fun toFloatValue(state: MutableState<Float>): Float {
    return state.value
}

@Composable
fun FractionProgress(
    composition: LottieComposition?,
    fraction: Float,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale
) {
    // The fixed fraction is wrapped in a lambda so RenderProgress reads it at draw time.
    RenderProgress(composition, { fraction }, modifier, alignment, contentScale)
}

@Composable
fun DefaultProgress(
    composition: LottieComposition?,
    modifier: Modifier
) {
    // Plays the composition once; the font map passed on is null, so no custom typefaces are
    // applied.
    val animationState = animateLottieCompositionAsState(composition, iterations = 1)
    RenderProgress(
        composition,
        { animationState.progress },
        modifier,
        Alignment.Center,
        ContentScale.Fit,
        null
    )
}

@Composable
fun RenderProgress(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    map: Map<String, Typeface>? = null
) {
    // The drawable and matrix survive recomposition and are reused on every draw.
    val drawable = remember { LottieDrawable() }
    val matrix = remember { Matrix() }
    // Keyed on composition, so a new composition resets this to null and the font map is applied
    // again.
    val appliedMap = remember(composition) { mutableStateOf<Map<String, Typeface>?>(null) }
    // A null or zero-duration composition draws nothing; the empty Box still lays out with the
    // caller's modifier.
    if (composition == null || composition.duration == 0f) {
        Box(modifier)
        return
    }
    // Bounds are in pixels, so dividing by Lottie's dp scale gives dp: 300 px at scale 3 becomes
    // 100.dp.
    val dpScale = Utils.dpScale()
    Canvas(
        modifier.size(
            (composition.bounds.width() / dpScale).dp,
            (composition.bounds.height() / dpScale).dp
        )
    ) {
        drawIntoCanvas { canvas ->
            val compositionSize = Size(
                composition.bounds.width().toFloat(),
                composition.bounds.height().toFloat()
            )
            // Example: Fit with a 300x150 composition in a 200x200 canvas gives scale 0.667. That
            // scales the composition to 200x100, and Center alignment then gives offset (0, 50).
            val scale = contentScale.computeScaleFactor(compositionSize, size)
            val offset = alignment.align(
                IntSize(
                    (compositionSize.width * scale.scaleX).roundToInt(),
                    (compositionSize.height * scale.scaleY).roundToInt()
                ),
                IntSize(size.width.roundToInt(), size.height.roundToInt()),
                layoutDirection
            )
            // Reset every draw because the matrix is shared. With pre-concatenation a point is
            // scaled first and then translated by the alignment offset.
            matrix.reset()
            matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
            matrix.preScale(scale.scaleX, scale.scaleY)
            drawable.setComposition(composition)
            // The comparison is by reference, so setFontMap runs only when a different map
            // instance arrives.
            if (appliedMap.value !== map) {
                drawable.setFontMap(map)
                appliedMap.value = map
            }
            // The lambda is read inside the draw phase, so a changing animation progress redraws
            // the canvas rather than recomposing.
            drawable.progress = progress()
            drawable.draw(canvas.nativeCanvas, matrix)
        }
    }
}

@Composable
fun ProgressColumn(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    active: Boolean = true,
    visible: Boolean = false,
    label: String = "",
    alignment: Alignment = Alignment.TopStart,
    onChange: (Float) -> Unit = {},
    state: MutableState<Boolean>,
    onDismiss: () -> Unit = {},
    overlay: @Composable BoxScope.() -> Unit = {},
    content: @Composable () -> Unit
) {
    // TrackDialog depends only on visible, not on state.
    if (visible) {
        TrackDialog(state, label)
    }
    // The back key and taps on the full-screen Box both call onDismiss, and neither sets state to
    // false here. The overlay leaves only when the caller changes state.
    if (state.value) {
        BackHandler(true) { onDismiss() }
        Box(
            modifier = Modifier.fillMaxSize().clickable { onDismiss() },
            contentAlignment = alignment
        ) {
            ProgressContent(
                modifier = modifier,
                enabled = enabled,
                visible = active,
                onDrag = onChange,
                onDismiss = onDismiss
            ) {
                content()
            }
            // Composed after ProgressContent, so the overlay is drawn on top of the sheet.
            overlay()
        }
    }
}

/**
 * From API 31 the platform EdgeEffect is used with null attributes; older releases get
 * GlowEdgeEffect.
 */
fun createEdgeEffect(context: Context): EdgeEffect {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EdgeEffect(context, null)
    } else {
        GlowEdgeEffect(context)
    }
}

fun dropFtsSyncTriggers(connection: SQLiteConnection) {
    val existingTriggers = mutableListOf<String>()
    // Names are collected and the statement is closed by use before any DROP runs, so
    // sqlite_master isn't changed while it is being read.
    connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { stmt ->
        while (stmt.step()) {
            existingTriggers.add(stmt.getText(0))
        }
    }
    for (triggerName in existingTriggers) {
        // Only triggers with this prefix are dropped; others are left alone.
        if (triggerName.startsWith("room_fts_content_sync_")) {
            connection.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

fun getEdgeDistance(effect: EdgeEffect): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // distance exists only from API 31; earlier levels report 0.
        effect.distance
    } else {
        0f
    }
}

/**
 * A primitive KClass such as Int::class yields the primitive int class here, not the wrapper.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.java: Class<T>
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val thisJClass = (this as ClassBasedDeclarationContainer).jClass
        // Non-primitive classes are returned unchanged. Primitives such as int map to their boxed
        // wrapper, for example java.lang.Integer. (Inside this getter `java` alone reads as this
        // receiver's property, so the wrappers are named through import aliases.)
        if (!thisJClass.isPrimitive) {
            return thisJClass as Class<T>
        }
        return when (thisJClass.name) {
            "double" -> JavaDouble::class.java
            "int" -> JavaInteger::class.java
            "byte" -> JavaByte::class.java
            "char" -> JavaCharacter::class.java
            "long" -> JavaLong::class.java
            "void" -> JavaVoid::class.java
            "boolean" -> JavaBoolean::class.java
            "float" -> JavaFloat::class.java
            "short" -> JavaShort::class.java
            else -> thisJClass
        } as Class<T>
    }

fun pullEdge(effect: EdgeEffect, f: Float) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Both calls pass 0f as the displacement. The value returned by onPullDistance is not
        // used.
        effect.onPullDistance(f, 0f)
    } else {
        effect.onPull(f, 0f)
    }
}

fun <R> performTransaction(
    db: RoomDatabase,
    inTransaction: Boolean,
    readOnly: Boolean,
    block: (SQLiteConnection) -> R
): R {
    // Both checks run before blocking, so this throws on the main thread or inside a suspending
    // transaction rather than blocking there.
    db.assertNotMainThread()
    db.assertNotSuspendingTransaction()
    return runBlocking { executeWithConnection(db, inTransaction, readOnly, block) }
}

/**
 * Suspending form with no thread checks; it goes straight to executeWithConnection.
 */
suspend fun <R> AIChatDatabase_Impl.runInTransaction(
    inTransaction: Boolean,
    read: Boolean,
    block: (SQLiteConnection) -> R
): R {
    // Room's own suspending perform (DBUtil.performSuspending): it picks the compatibility or
    // connection-pool path and the transaction context that this body chose by Room's private
    // members.
    return executeWithConnection(this, inTransaction, read, block)
}

@Throws(ClassNotFoundException::class, NoSuchMethodException::class)
fun loadScaleRotateMethods() {
    // Lookup runs only if any of the three fields is null. If a later lookup throws, the fields
    // set before it keep their values and the next call tries again.
    if (builderConstructor == null || setRotationDegreesMethod == null || buildMethod == null) {
        val builderClass =
            Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
        builderConstructor = builderClass.getConstructor()
        setRotationDegreesMethod =
            builderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
        buildMethod = builderClass.getMethod("build")
    }
}

fun queryDatabase(db: RoomDatabase, query: SupportSQLiteQuery): Cursor {
    db.assertNotMainThread()
    db.assertNotSuspendingTransaction()
    // The cursor comes from the writable database of the open helper, and the caller must close
    // it.
    return db.openHelper.writableDatabase.query(query)
}

/**
 * No body in the first commit: only its restart lambda app/ui9/ControlRenderer names it (two modifiers, enabled,
 * visible, a value callback, a tap callback and a row content, then composer, changed and the default mask), and
 * nothing calls it. Written as the smallest thing that shows them (a guess): while visible, the content in a row
 * (the inner modifier inside the outer one) that a tap runs onTap on while enabled; what onChange is handed is not
 * in the code, so it is taken and not called.
 */
@Composable
fun buildMethod(
    modifier: Modifier,
    innerModifier: Modifier = Modifier,
    enabled: Boolean,
    visible: Boolean,
    onChange: (Any?) -> Unit,
    onTap: () -> Unit,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit
) {
    // When not visible, nothing is composed, including the outer modifier.
    if (!visible) return
    androidx.compose.foundation.layout.Box(modifier) {
        // The tap handler sits on the inner Row, and enabled false makes it ignore taps.
        androidx.compose.foundation.layout.Row(
            innerModifier.then(Modifier.clickable(enabled = enabled, onClick = onTap)),
            content = content
        )
    }
}

/**
 * ui9.SwitchRenderer kind 0 calls LabeledProgress under this name: the same parameters in the same order (a
 * modifier, a float, a label, a Boolean state, two flags, two callbacks, content), so it hands on to it, with
 * LabeledProgress's defaults for the bits of [defaults]. Java passes the content as b0.a_2, so it is explicit-composer.
 */
@Suppress("UNCHECKED_CAST")
fun labeledControl(
    modifier: Modifier, progress: Float, label: String, state: MutableState<Boolean>, enabled: Boolean, active: Boolean,
    onStart: () -> Unit, onEnd: () -> Unit, content: b0.a_2, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
) {
    // Each set bit replaces an argument with the default. Example: defaults 49 (bits 1, 16, 32)
    // gives Modifier, enabled true and active false, while progress is kept because bit 2 is
    // clear.
    val body: @Composable () -> Unit = {
        LabeledProgress(
            if (defaults and 1 != 0) Modifier else modifier, if (defaults and 2 != 0) 0f else progress, label, state,
            defaults and 16 != 0 || enabled, defaults and 32 == 0 && active, onStart, onEnd
        ) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
    bible.show(composer, body)
}

/**
 * ui9.SwitchRenderer's other kind calls ProgressBox under this name: the same parameters in the same order (a
 * modifier, a Boolean state, a flag, a float, a flag, a text, a callback, box content, content), so it hands on to
 * it, with ProgressBox's defaults for the bits of [defaults]; explicit-composer as labeledControl.
 */
@Suppress("UNCHECKED_CAST")
fun labeledControlRow(
    modifier: Modifier, state: MutableState<Boolean>?, enabled: Boolean, progress: Float, visible: Boolean, text: String?,
    onStart: () -> Unit, content: b0.a_2?, extra: b0.a_2, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
) {
    // Bits 1, 2, 4, 8, 16, 32 and 128 pick defaults; 64 is never read. A null state falls back to
    // a fresh remembered true even when bit 2 is clear, and a null text becomes an empty string.
    // Example: defaults 8 sets progress to 12f, and bit 128 leaves the box content empty.
    val body: @Composable () -> Unit = {
        ProgressBox(
            if (defaults and 1 != 0) Modifier else modifier,
            if (defaults and 2 != 0 || state == null) remember { mutableStateOf(true) } else state,
            defaults and 4 != 0 || enabled, if (defaults and 8 != 0) 12f else progress, defaults and 16 == 0 && visible,
            if (defaults and 32 != 0) "" else text.orEmpty(), onStart,
            { if (defaults and 128 == 0) content?.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        ) { extra.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
    bible.show(composer, body)
}
