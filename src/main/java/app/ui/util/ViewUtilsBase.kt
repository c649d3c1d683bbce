/*
 * Collects view, Compose, coroutine, TLS and formatting helpers, almost all as companion members
 * so callers reach them without an instance. The instance side is an abstract base over k.
 * Subclasses supply input filtering and pressed or enabled handling. The alpha and view-flag
 * writers fall back from newer or hidden View APIs and record each failure in companion fields.
 * The Compose part builds the Mine tab (MineScreen to PrayerRecordCount, MineStatsSection and
 * PrayerDayInfoCard), the capture sheet (ShowCaptureDialog to CaptureSheetBox to CaptureControls,
 * plus RequestStoragePermission after a permission toggle) and two HomeViewModel-driven dialogs.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.util

import E1.k
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics.AppGlobals
import capture.CaptureViewModel
import app.plan.ComposeLambdaAdapter as ClickFactory
import common.MultiClickFactory
import common.PermissionResultCallback
import common.PrayerDayContent
import app.ui.HomeScreenContent
import app.fonts.AppFonts
import app.analytics2.ComposeHelpers as ServiceLocator
import dialog.CommonDialog
import home.DialogContent
import home.DialogDismissAction
import home.HomeNavigator
import home.HomeViewModel
import input.CaptureInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import locale.LocaleUtils
import mine.CaptureAction
import app.calendar.InfoRowLambda
import mine.MineStatsContent
import app.calendar.MainViewModel as MineViewModel
import mine.PermissionDialogToggle
import mine.PermissionResultHandler
import androidx.activity.result.contract.ActivityResultContracts
import app.calendar.model.DialogState as PrayerDayInfoBean
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import app.plan3.PlanBean as PageData
import platform.PlatformUtil
import app.bible.bean.PickerPosition as PrayerRecords
import app.bible.bean.BookReadBean as RecordProgress
import app.theme.LocalAppColors
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.random.Random

/**
 * Subclasses supply the three abstract hooks. The alpha and view-flag helpers keep their fallback
 * state in the companion, so one failed lookup changes behaviour for every subclass and instance,
 * and nothing synchronizes access to those fields.
 */
abstract class ViewUtilsBase : k {
    abstract fun filterInputs(filter: Array<InputFilter>): Array<InputFilter>

    abstract fun setPressedState(pressed: Boolean)

    abstract fun setEnabledState(enabled: Boolean)

    /**
     * Prefers View.transitionAlpha, which exists only from API 29. On an older runtime the first
     * access throws NoSuchMethodError and the shared flag is cleared. From then on, this call and
     * all later ones read plain alpha without retrying.
     */
    open fun getViewAlpha(v: View): Float {
        return if (transitionAlphaSupported) {
            try {
                v.transitionAlpha
            } catch (_: NoSuchMethodError) {
                transitionAlphaSupported = false
                v.alpha
            }
        } else {
            v.alpha
        }
    }

    /**
     * Mirrors getViewAlpha: it writes transitionAlpha when available and returns. Otherwise it
     * clears the shared flag on NoSuchMethodError and falls through to plain alpha, so the value
     * is written in either case.
     */
    open fun setViewAlpha(v: View, alpha: Float) {
        if (transitionAlphaSupported) {
            try {
                v.transitionAlpha = alpha
                return
            } catch (_: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        v.alpha = alpha
    }

    /**
     * Writes visibility bits straight into the hidden View field mViewFlags by reflection,
     * bypassing setVisibility. The lookup runs once per process, and viewFlagsFetched is set even
     * when it fails. A missing field is therefore never looked up again, and every later call
     * returns without effect.
     */
    open fun setViewFlags(visibility: Int, view: View) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        // A null field means the lookup failed, and the view is left untouched.
        val field = viewFlagsField ?: return
        try {
            val flags = field.getInt(view)
            // 0xc covers bits 2 and 3, where View keeps INVISIBLE (4) and GONE (8). Those bits are
            // cleared, the new value is ORed in, and other flags are kept. Example: flags 0x18
            // with visibility 4 gives 0x18 and not 0xc = 0x10, then or 4 = 0x14.
            field.setInt(view, visibility or (flags and 0xc.inv()))
        } catch (e: IllegalAccessException) {
            // The flags are left unchanged.
        }
    }

    companion object {
        /**
         * Cleared by the first NoSuchMethodError from transitionAlpha and never set back. Once
         * false, all alpha reads and writes use View.alpha.
         */
        var transitionAlphaSupported = true
        /**
         * Cached reflective handle for mViewFlags; it stays null if the lookup threw.
         */
        var viewFlagsField: Field? = null
        /**
         * Guards the one-time lookup and is true even after a failed lookup.
         */
        var viewFlagsFetched = false

        /**
         * Runs a child coroutineScope whose body is built by O.i_2 from inputs and block. An O.a_2
         * thrown out of it ends the call quietly, while any other exception propagates to the
         * caller.
         */
        suspend fun runCatchingSuspend(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
            try {
                coroutineScope(O.i_2(inputs, block, null))
            } catch (_: O.a_2) {
                // The signal only ends the block.
            }
        }

        /**
         * Delegates to state.anchoredDrag with the Default value of z.d0_2 and a drag block built
         * by O.d_2 from state and velocity. targetValue is passed on untouched.
         */
        suspend fun animateFloatValue(state: O.t_2, targetValue: Any?, velocity: Float) {
            state.anchoredDrag(targetValue, z.d0_2.Default, O.d_2(state, velocity, null, 0))
        }

        /**
         * Calls cancel(null) on the receiver and prints, rather than rethrows, any Exception it
         * raises, so a failing cancel never reaches the caller. Errors still propagate.
         */
        fun Ib.g0_2.invokeQuietly() {
            try {
                cancel(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Each click helper wraps its factory in composed, so remembered click state is created
         * per use site in the composition. The int picks the factory variant: 3 here with
         * lastClickTime passed in, 1 for clickNoDouble and 2 for clickNoDoubleTap.
         */
        fun Modifier.clickMoreNoDouble(lastClickTime: T.b0_2, onClick: () -> Unit): Modifier =
            composed(factory = MultiClickFactory(3, lastClickTime, onClick))

        /**
         * The cast gives the ClickFactory instance the composable receiver-lambda type that
         * composed takes.
         */
        fun Modifier.clickNoDouble(onClick: () -> Unit): Modifier =
            composed(factory = ClickFactory(1, onClick) as @Composable Modifier.() -> Modifier)

        fun Modifier.clickNoDoubleTap(onClick: () -> Unit): Modifier =
            composed(factory = ClickFactory(2, onClick) as @Composable Modifier.() -> Modifier)

        /** The same click in the called form (modifier first), as the quiz cover calls it. */
        fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickNoDoubleTap(onClick)

        /**
         * Builds an OkHttp Handshake from a finished SSLSession. A null cipher suite or protocol
         * throws IllegalStateException. A NULL-with-NULL suite or a protocol of NONE is rejected
         * with IOException.
         */
        @Throws(IOException::class)
        fun getHandshake(session: SSLSession): Handshake {
            val cipherSuiteString = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            // TlsVersion.forJavaName below maps the protocol name the same way and throws
            // IllegalArgumentException for a name it does not know.
            val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)
            val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == protocol) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = TlsVersion.forJavaName(protocol)
            // An unauthenticated peer makes peerCertificates throw SSLPeerUnverifiedException.
            // That case and a null array both become an empty list, so the Handshake is still
            // built.
            val peerCertificatesCopy = try {
                session.peerCertificates?.let { immutableListOf(*it) } ?: emptyList()
            } catch (_: SSLPeerUnverifiedException) {
                emptyList()
            }
            // Local certificates are copied the same way, with null giving an empty list.
            return Handshake.get(
                tlsVersion,
                cipherSuite,
                peerCertificatesCopy,
                session.localCertificates?.let { immutableListOf(*it) } ?: emptyList()
            )
        }

        /**
         * Resolves the value in three steps: the CompositionLocal's current value if non-null,
         * else the cached b4.a_2.b, else one built by Ja.d_2.v from the current Context and stored
         * into b4.a_2.b. The second read inside synchronized(b4.a_2.a) makes callers that passed
         * the first null check together create only one instance. LocalContext is read only on the
         * null path.
         */
        @Composable
        fun CompositionLocal<b4.l_2?>.rememberImageLoader(): b4.l_2? {
            var imageLoader = current
            if (imageLoader == null) {
                val context = LocalContext.current
                imageLoader = b4.a_2.b
                if (imageLoader == null) {
                    synchronized(b4.a_2.a) {
                        imageLoader = b4.a_2.b
                        if (imageLoader == null) {
                            context.applicationContext
                            imageLoader = Ja.d_2.v(context)
                            b4.a_2.b = imageLoader
                        }
                    }
                }
            }
            return imageLoader
        }

        /**
         * Copies node.size into an IntSize and reads its width back, so the result equals
         * node.size.width.
         */
        fun getMeasuredWidth(node: H.s_2): Int {
            val measured = node.size
            return IntSize(measured.width, measured.height).width
        }

        /**
         * On empty text, the paragraph direction is always used. Otherwise the bidi run direction
         * is used only when offset shares a line with a neighbouring offset. offset is expected to be in 0..length, and the
         * neighbours are only looked up inside those bounds.
         */
        fun getTextDirection(layoutResult: H0.v_2, offset: Int): S0.f_2 {
            val layoutInput: H0.u_2 = layoutResult.layoutInput
            if (layoutInput.text.text.length != 0) {
                val line = layoutResult.getLineForOffset(offset)
                // Example: in a one-line text of length 10, offset 4 shares its line with offset
                // 3, so the bidi run direction at 4 is returned. An offset whose neighbours are
                // both on other lines or out of bounds falls through to the paragraph direction.
                if ((offset != 0 && line == layoutResult.getLineForOffset(offset - 1)) ||
                    (offset != layoutInput.text.text.length && line == layoutResult.getLineForOffset(offset + 1))
                ) {
                    return layoutResult.getBidiRunDirection(offset)
                }
            }
            return layoutResult.getParagraphDirection(offset)
        }

        /**
         * Starts block on Dispatchers.Default, with a fresh M0.u_2() added to the context on each
         * launch. launchMain below does the same on Dispatchers.Main. Both return the Job so the
         * caller can cancel or join it.
         */
        fun CoroutineScope.launchDefault(block: suspend CoroutineScope.() -> Unit): Job =
            launch(Dispatchers.Default + M0.u_2(), CoroutineStart.DEFAULT) { block() }

        fun CoroutineScope.launchMain(block: suspend CoroutineScope.() -> Unit): Job =
            launch(Dispatchers.Main + M0.u_2(), CoroutineStart.DEFAULT) { block() }

        /**
         * Links anchorable to anchor with margin wrapped as Dp. The margin used when the anchor is
         * gone is fixed at 0.
         */
        fun addAnchorConstraint(anchorable: Z0.i_2, anchor: Z0.j_2, margin: Float = 0f) {
            val goneMargin = 0f
            anchorable.linkTo(anchor, Dp(margin), Dp(goneMargin))
        }

        /**
         * Applies the composed factory D.K_2(3, 12) only off platform devices. On a platform
         * device the receiver comes back unchanged.
         */
        fun Modifier.paddingUnlessPlatform(): Modifier =
            if (!PlatformUtil.isPlatformDevice()) composed(factory = D.K_2(3, 12)) else this

        /**
         * Returns a value in the closed range. Because nextInt(from, until) excludes until, the
         * three branches avoid overflowing range.last + 1. For example, 1..6 calls nextInt(1, 7).
         * The range 0..Int.MAX_VALUE becomes nextInt(-1, MAX_VALUE) + 1, giving 0..MAX_VALUE. The
         * full Int range uses nextInt() directly.
         */
        fun Random.nextIntInRange(range: IntRange): Int {
            // An empty range such as 5..4 throws IllegalArgumentException before any draw.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            // Draws from the receiver.
            return if (range.last < Int.MAX_VALUE) {
                nextInt(range.first, range.last + 1)
            } else if (range.first > Int.MIN_VALUE) {
                nextInt(range.first - 1, range.last) + 1
            } else {
                nextInt()
            }
        }

        fun walkParentsForHint(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * This extension and getItemCount(planBean) would both compile to getItemCount(PlanBean)
         * on the companion. The JvmName keeps the two JVM signatures apart.
         */
        @JvmName("pageItemCount")
        fun PageData.getItemCount(): Int {
            return planDays.size
        }

        fun RecordProgress.calculateProgressPercent(): Int {
            // Counts distinct comma-separated entries in readChapters as a share of chapterCount,
            // truncated toward zero. Example: "1,2,2,3" with chapterCount 50 gives 3 * 100 / 50 =
            // 6. An empty string splits into one empty entry and counts as one. A chapterCount of
            // 0 divides by float zero, and toInt turns the infinity into Int.MAX_VALUE.
            val percent = (readChapters.split(",").distinct().size * 100.0f / chapterCount).toInt()
            // A result of 0 is raised to 1, so a count below one percent still shows as 1. The
            // value is not capped at 100.
            return if (percent == 0) 1 else percent
        }

        /**
         * Bit parameter of g records that this int slot was filled, so each parameter may be
         * pushed once; a second push throws with the text from f().b(parameter). Example:
         * parameter 2 gives mask 4, so with g = 1 the push sets g to 5 and writes value at c[d -
         * f().a + 2]. Parameter must stay below 32, since 1 shl 32 is 1 in Kotlin.
         */
        fun U.A_2.pushIntArgument(parameter: Int, value: Int) {
            val mask = 1 shl parameter
            val pushed = g
            if ((pushed and mask) != 0) {
                throw IllegalStateException("Already pushed argument " + f().b(parameter))
            }
            g = mask or pushed
            c[d - f().a + parameter] = value
        }

        /**
         * Object counterpart of pushIntArgument: bit parameter of h marks the slot, and a repeat
         * throws with f().c(parameter). The value goes to e[f - f().b + parameter].
         */
        fun U.A_2.pushObjectArgument(parameter: Int, value: Any?) {
            val mask = 1 shl parameter
            val pushed = h
            if ((pushed and mask) != 0) {
                throw IllegalStateException("Already pushed argument " + f().c(parameter))
            }
            h = mask or pushed
            e[f - f().b + parameter] = value
        }

        fun Drawable.setDrawableTint(tint: Int) {
            r1.a_2.g(this, tint)
        }

        /**
         * Shows the rating dialog while HomeViewModel.ratingPromptVisible is true. The local
         * MutableState is re-created from the flow value whenever that value changes. Any write
         * CommonDialog makes to it lasts only until the flow emits a different value.
         */
        @Composable
        fun ShowRatingPrompt() {
            val viewModel: HomeViewModel = viewModel()
            // The navigator is looked up by class and cast, so an object of another type
            // registered there fails with ClassCastException.
            val navigator = ServiceLocator.get(HomeNavigator::class.java) as HomeNavigator
            val ratingPromptVisible = viewModel.ratingPromptVisible.collectAsState()
            val visible = remember(ratingPromptVisible.value) { mutableStateOf(ratingPromptVisible.value) }
            // Returning early leaves CommonDialog out of the composition entirely while hidden.
            if (!visible.value) {
                return
            }
            // The dismiss action is remembered per view model and navigator, while the content
            // object is built anew on each composition.
            CommonDialog(
                visible = visible,
                cornerRadius = 24.dp,
                onDismiss = remember(viewModel, navigator) { DialogDismissAction(viewModel, navigator, 0) },
                content = DialogContent(viewModel, navigator, 0)
            )
        }

        /**
         * Registers a back callback that always runs the latest onBackHandler.
         * rememberUpdatedState lets the remembered e.c_2 instance read the newest lambda without
         * being rebuilt on recomposition.
         */
        @Composable
        fun HandleBackPress(backEnabled: Boolean = true, onBackHandler: () -> Unit) {
            val currentOnBack = rememberUpdatedState(onBackHandler)
            val backCallback = remember { e.c_2(currentOnBack) }
            // SideEffect runs after each successful composition, so isEnabled follows backEnabled
            // without re-registering the callback.
            SideEffect(remember(backCallback, backEnabled) { { backCallback.isEnabled = backEnabled } })
            // Composing this outside an OnBackPressedDispatcherOwner throws IllegalStateException.
            val dispatcherOwner = LocalOnBackPressedDispatcherOwner.current
                ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            val backDispatcher = dispatcherOwner.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // The effect is keyed on lifecycleOwner and backDispatcher. The registration built by
            // A.q_2 is torn down and redone when either changes, while backCallback stays the same
            // instance for the composable's lifetime.
            DisposableEffect(
                lifecycleOwner,
                backDispatcher,
                remember(backDispatcher, lifecycleOwner, backCallback) {
                    A.q_2(backDispatcher, lifecycleOwner, backCallback, 15)
                }
            )
        }

        /**
         * Fills the available space and pins CaptureControls to the bottom centre, padded by
         * paddingUnlessPlatform except on platform devices.
         */
        @Composable
        fun CaptureSheetBox(captureController: MutableState<Any?>, onRequestPermission: (Boolean) -> Unit) {
            Box(
                modifier = Modifier.fillMaxSize().paddingUnlessPlatform(),
                contentAlignment = Alignment.BottomCenter
            ) {
                CaptureControls(captureController, onRequestPermission)
            }
        }

        /**
         * Draws a filled button whose colours and elevation follow enabled and the latest
         * interaction. Passing elevation = null skips interaction tracking and gives both shadow
         * and tonal elevation 0.
         */
        @Composable
        fun FilledButton(
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean = true,
            shape: l0.L_2,
            colors: R.y_2,
            elevation: R.C_2? = R.C_2(S.e_2.a, S.e_2.h, S.e_2.e, S.e_2.f, S.e_2.c),
            contentPadding: D.b0_2 = R.z_2.a,
            interactionSource: C.l_2 = remember { C.l_2() }
        ) {
            val containerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
            val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
            val shadowElevationState: y.n_2? = if (elevation == null) {
                null
            } else {
                // The R.A_2 effect collects interactions from interactionSource into this list,
                // and only the last entry decides the elevation target.
                val interactions = remember { d0.t_2() }
                val collectInteractions = remember { R.A_2(interactionSource, interactions, null) }
                LaunchedEffect(interactionSource, collectInteractions)
                val interaction = interactions.lastOrNull() as C.k?
                val target = if (!enabled) {
                    elevation.e
                } else if (interaction is C.n_2) {
                    elevation.b
                } else if (interaction is C.h_2) {
                    elevation.d
                } else if (interaction is C.d_2) {
                    elevation.c
                } else {
                    elevation.a
                }
                // The animatable starts at the first target and is then moved by the R.B_2 effect.
                // That effect is relaunched whenever the target Dp or the effect instance changes.
                val animatable = remember { y.d_2(Dp(target), y.i0_2.c) }
                val animateElevation = remember(animatable, target, elevation, interaction) {
                    R.B_2(animatable, target, enabled, elevation, interaction, null)
                }
                LaunchedEffect(Dp(target), animateElevation)
                animatable.asState()
            }
            // Shadow elevation follows the animated value. Tonal elevation does not animate and
            // only switches between a when enabled and e when disabled.
            val shadowElevation = if (shadowElevationState != null) shadowElevationState.value.value else 0f
            val tonalElevation = if (elevation != null) (if (enabled) elevation.a else elevation.e) else 0f
            R.c1_2.b(
                onClick,
                modifier.semantics(false, R.D_2.b),
                enabled,
                shape,
                containerColor,
                contentColor,
                tonalElevation,
                shadowElevation,
                interactionSource,
                L.c_2(contentColor, contentPadding)
            )
        }

        /**
         * Collects three MineViewModel flows (lastEvent, step and dayOffset) and passes them, with
         * the view model, to MineStatsContent inside a rounded card. Any emission recomposes this
         * section.
         */
        @Composable
        fun MineStatsSection(modifier: Modifier, mineViewModel: MineViewModel) {
            val statsState = mineViewModel.lastEvent.collectAsState()
            val recordsState = mineViewModel.step.collectAsState()
            val progressState = mineViewModel.dayOffset.collectAsState()
            val colors = LocalAppColors.current
            Surface(
                modifier = modifier,
                shape = RoundedCornerShape(16.dp),
                color = colors.cardBackground,
                content = MineStatsContent(mineViewModel, progressState, recordsState, statsState, 1)
            )
        }

        /**
         * Only an enabled button gets the clickNoDoubleTap modifier; when disabled it shows
         * disabledIcon and ignores taps. The icon is always drawn at 30 dp, centred, with no
         * content description.
         */
        @Composable
        fun ActionIconButton(
            modifier: Modifier,
            onClick: () -> Unit,
            enabled: Boolean = true,
            enabledIcon: Int,
            disabledIcon: Int
        ) {
            var clickModifier = modifier
            if (enabled) {
                clickModifier = modifier.clickNoDoubleTap { onClick() }
            }
            Box(clickModifier) {
                Image(
                    painter = painterResource(if (enabled) enabledIcon else disabledIcon),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp).align(Alignment.Center)
                )
            }
        }

        /**
         * Packs x into the high 32 bits and y into the low 32 bits of one Long. y is masked
         * because a negative float's raw bits sign-extend on toLong and would overwrite the x
         * half. x needs no mask, since shl 32 drops that extension. Example: x = 1f (0x3F800000)
         * and y = -0f (0x80000000) give 0x3F80000080000000.
         */
        fun packFloats(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        /**
         * Builds a T0.d_2 from the display density and the configured font scale. When
         * T0.h_2.a.value is true the converter is T0.m_2(fontScale). Otherwise U0.b_2.a(fontScale)
         * is tried first, and a null result falls back to T0.m_2.
         */
        fun densityOf(context: Context): T0.d_2 {
            val fontScale = context.resources.configuration.fontScale
            val converter: U0.a_2 = if (T0.h_2.a.value) {
                T0.m_2(fontScale)
            } else {
                U0.b_2.a(fontScale) ?: T0.m_2(fontScale)
            }
            return T0.d_2(context.resources.displayMetrics.density, fontScale, converter)
        }

        /**
         * Full-width 56 dp button with fixed outer padding. Taps go through clickNoDoubleTap, and
         * the label is a fixed string resource.
         */
        @Composable
        fun ActionButton(onClick: () -> Unit) {
            val colors = LocalAppColors.current
            Box(
                modifier = Modifier
                    .padding(start = 26.dp, top = 95.dp, end = 27.dp, bottom = 40.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.primary, RectangleShape)
                    .clickNoDoubleTap { onClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(2131951915),
                    color = Color.White,
                    fontSize = 22.sp,
                    fontFamily = AppFonts.bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )
            }
        }

        /**
         * Starts a Wb.f_2 builder from the fields of Wb.b_2.d, lets builderAction change them and
         * checks the indent. It then builds a Wb.h_2 and wraps it with builder.i in a Wb.p_2.
         * Builder letters do not match source letters (b from e, c from b, d from c, e from d),
         * and the constructor takes them in another order, so any edit here must keep these
         * mappings.
         */
        fun buildJsonConfig(builderAction: Wb.f_2.() -> Unit): Wb.p_2 {
            val from = Wb.b_2.d
            val builder = Wb.f_2()
            val configuration = from.a
            builder.a = configuration.a
            builder.b = configuration.e
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.d
            builder.f = configuration.f
            builder.g = configuration.g
            builder.h = configuration.h
            builder.i = from.b
            builder.builderAction()
            val indent = builder.f
            // When builder.e is false, the indent must still equal the four-space default, or
            // IllegalArgumentException is thrown. When true, a changed indent may contain only
            // space, tab, CR or LF: a tab passes, while "--" throws on its first character.
            if (!builder.e) {
                if (indent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (indent != "    ") {
                for (symbol in indent) {
                    if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent"
                        )
                    }
                }
            }
            val jsonConfiguration = Wb.h_2(
                builder.a,
                builder.c,
                builder.d,
                builder.e,
                builder.b,
                builder.f,
                builder.g,
                builder.h
            )
            return Wb.p_2(jsonConfiguration, builder.i)
        }

        /**
         * Provides the receiver as ViewModelStoreOwner, LifecycleOwner and SavedStateRegistryOwner
         * for content, so viewModel() and lifecycle lookups inside content resolve against it.
         * Content then runs inside saveableStateHolder's SaveableStateProvider.
         */
        @Composable
        fun g3.l_2.ProvideSaveableState(saveableStateHolder: c0.h_2, content: @Composable () -> Unit) {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides this,
                LocalLifecycleOwner provides this,
                LocalSavedStateRegistryOwner provides this
            ) {
                saveableStateHolder.SaveableStateProvider(content)
            }
        }

        /**
         * Lays out the Mine tab as one vertically scrolling column: record count card, stats
         * section and prayer-day card, 16 dp apart, with 65 dp below the last.
         * paddingUnlessPlatform comes before verticalScroll, so its padding stays outside the
         * scrolling area, while the 14 dp horizontal padding applies inside it.
         */
        @Composable
        fun MineScreen(modifier: Modifier, mineViewModel: MineViewModel) {
            val prayerDayInfo = mineViewModel.dialogState.collectAsState()
            val prayerRecordCount = mineViewModel.pickerPosition.collectAsState()
            val context = LocalContext.current
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .paddingUnlessPlatform()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 14.dp)
            ) {
                PrayerRecordCount(Modifier.padding(top = 11.dp), prayerRecordCount.value)
                val spacing = 16.dp
                MineStatsSection(Modifier.padding(top = spacing), mineViewModel)
                PrayerDayInfoCard(Modifier.padding(top = spacing, bottom = 65.dp), context, prayerDayInfo.value)
            }
        }

        /**
         * Seeds a Bb.f_2 from a Long. The low 32 bits go to c, the high 32 bits to d and the
         * complement of the low half to g. h is (x shl 10) xor (y ushr 4), and e and f start at 0.
         * Example: seed 0x0000000100000002 gives x = 2, y = 1, w = -3 and h = 2048. d() is then
         * called 64 times before the object is returned.
         */
        fun createXorShiftRandom(seed: Long): Bb.f_2 {
            val x = seed.toInt()
            val y = (seed shr 32).toInt()
            val w = x.inv()
            val random = Bb.f_2()
            random.c = x
            random.d = y
            random.e = 0
            random.f = 0
            random.g = w
            random.h = (x shl 10) xor (y ushr 4)
            if ((y or x or w) == 0) {
                throw IllegalArgumentException("Initial state must have at least one non-zero element.")
            }
            for (i in 0 until 64) {
                random.d()
            }
            return random
        }

        /**
         * Same pattern as ShowRatingPrompt, driven by promptDialogVisible, with dismiss action
         * kind 4 and content kind 1.
         */
        @Composable
        fun ShowPromptDialog() {
            val viewModel: HomeViewModel = viewModel()
            val navigator = ServiceLocator.get(HomeNavigator::class.java) as HomeNavigator
            val promptDialogVisible = viewModel.promptDialogVisible.collectAsState()
            val visible = remember(promptDialogVisible.value) { mutableStateOf(promptDialogVisible.value) }
            if (!visible.value) {
                return
            }
            CommonDialog(
                visible = visible,
                cornerRadius = 24.dp,
                onDismiss = remember(viewModel, navigator) { DialogDismissAction(viewModel, navigator, 4) },
                content = DialogContent(viewModel, navigator, 1)
            )
        }

        /**
         * Requests the storage permissions when this enters the composition; leaving and
         * re-entering requests again. From API 33 only WRITE_EXTERNAL_STORAGE is asked for, below
         * that READ as well. The result map goes to a PermissionResultCallback that is rebuilt
         * only when onPermissionResult changes.
         */
        @Composable
        fun RequestStoragePermission(onPermissionResult: (Boolean) -> Unit) {
            val permissions = remember {
                if (Build.VERSION.SDK_INT >= 33) {
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                } else {
                    arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                }
            }
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                remember(onPermissionResult) { PermissionResultCallback(onPermissionResult, 3) }
            )
            LaunchedEffect(Unit) {
                launcher.launch(permissions)
            }
        }

        /**
         * Rounded full-width card whose body is PrayerDayContent for the given bean and context.
         */
        @Composable
        fun PrayerDayInfoCard(modifier: Modifier, context: Context, prayerDayInfoBean: PrayerDayInfoBean) {
            val colors = LocalAppColors.current
            Surface(
                modifier = modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = colors.cardBackground,
                content = PrayerDayContent(2, prayerDayInfoBean, context)
            )
        }

        /**
         * badgeRes and value may be null and are passed through unchanged; only the modifier is
         * widened to full width here.
         */
        @JvmStatic
        @Composable
        fun PrayerInfoItem(
            modifier: Modifier = Modifier,
            iconRes: Int,
            title: String,
            badgeRes: Int? = null,
            value: String?
        ) {
            val rowModifier = modifier.fillMaxWidth()
            // The hand-built ConstraintLayout (remembered Measurer, scope and remeasure flag,
            // rememberConstraintLayoutMeasurePolicy, MultiMeasureLayout) used constraintlayout-compose
            // 1.0 internals; the row's content is app.calendar.InfoRowLambda, which lays out the same
            // icon, title, badge and value in the library's own ConstraintLayout.
            InfoRowLambda(iconRes, title, badgeRes, value, rowModifier)
        }

        /**
         * permissionRequested is handed to PermissionDialogToggle. While it is true,
         * RequestStoragePermission is also composed, and its result goes to
         * PermissionResultHandler together with captureState and the same flag. captureState is
         * invoked on each composition to get the controller passed to the sheet.
         */
        @Composable
        fun ShowCaptureDialog(captureState: () -> MutableState<Any?>) {
            val context = LocalContext.current
            val permissionRequested = remember { mutableStateOf(false) }
            if (permissionRequested.value) {
                RequestStoragePermission(
                    remember(captureState, context) {
                        PermissionResultHandler(context, captureState, permissionRequested, 3)
                    }
                )
            }
            CaptureSheetBox(captureState(), remember { PermissionDialogToggle(permissionRequested, 7) })
        }

        /**
         * Sheet body with rounded top corners: a title, CaptureInput started with empty text, and
         * a bottom spacer equal to the corner radius. CaptureAction is remembered per controller,
         * view model and context, and it receives onRequestPermission.
         */
        @Composable
        fun CaptureControls(captureController: MutableState<Any?>, onRequestPermission: (Boolean) -> Unit) {
            val captureViewModel: CaptureViewModel = viewModel()
            val context = LocalContext.current
            val colors = LocalAppColors.current
            val cornerRadius = 24.dp
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colors.cardBackground,
                        RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
                    )
            ) {
                Spacer(Modifier.height(25.dp))
                Text(
                    text = stringResource(2131952354),
                    modifier = Modifier.padding(start = 18.dp).fillMaxWidth(),
                    color = LocalAppColors.current.titleText,
                    fontSize = 20.sp,
                    fontFamily = AppFonts.bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
                Spacer(Modifier.height(20.dp))
                CaptureInput(
                    Modifier,
                    "",
                    remember(captureController, captureViewModel, context) {
                        CaptureAction(5, captureController, context, captureViewModel, onRequestPermission)
                    }
                )
                Spacer(Modifier.height(cornerRadius))
            }
        }

        /**
         * Centred rounded label with fixed colours instead of theme colours; topPadding defaults
         * to 8 dp.
         */
        @Composable
        fun SectionTitle(topPadding: Dp = 8.dp, text: String) {
            Box(
                modifier = Modifier
                    .padding(start = 76.dp, top = topPadding, end = 74.dp)
                    .fillMaxWidth()
                    .height(36.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(4291669641L), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = text,
                    color = Color(2147483648L),
                    fontSize = 16.sp,
                    fontFamily = AppFonts.medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )
            }
        }

        /**
         * Rounded card whose body is HomeScreenContent variant 3 for the given record count. The
         * cast gives that object the composable lambda type Surface expects.
         */
        @Composable
        fun PrayerRecordCount(modifier: Modifier, prayerRecordCount: PrayerRecords) {
            val colors = LocalAppColors.current
            Surface(
                modifier = modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = colors.cardBackground,
                content = HomeScreenContent(3, prayerRecordCount) as @Composable () -> Unit
            )
        }

        /**
         * Count above label, both centred horizontally, in the theme's primary and secondary text
         * colours.
         */
        @Composable
        fun StatRow(count: Int, label: String) {
            Column(Modifier) {
                Text(
                    text = count.toString(),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = LocalAppColors.current.primary,
                    fontSize = 32.sp,
                    fontFamily = AppFonts.bold,
                    lineHeight = 41.sp
                )
                Text(
                    text = label,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = LocalAppColors.current.secondaryText,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.regular
                )
            }
        }

        /**
         * Fetches an h3.a_2 view model and stores the receiver in its f as a WeakReference on
         * every composition. It then provides saveable state under viewModel.e. Because the
         * reference is weak, the view model does not keep the holder reachable.
         */
        @Composable
        fun c0.h_2.SaveableStateProvider(content: @Composable () -> Unit) {
            val viewModel: h3.a_2 = viewModel()
            viewModel.f = WeakReference(this)
            SaveableStateProvider(viewModel.e, content)
        }

        /**
         * The key must be non-null, or key!! throws NullPointerException. The item content is
         * built by E.m_2 from index, provider and key and provided under that key.
         */
        @Composable
        fun SkippableItem(itemProvider: G.w_2, saveableStateHolder: Any, index: Int, key: Any?) {
            (saveableStateHolder as c0.c_2).SaveableStateProvider(key!!, E.m_2(index, itemProvider, key))
        }

        /**
         * Thread count is max(2, min(cores - 1, 4)), which always lands between 2 and 4. For
         * example, 8 cores give 4, 4 cores give 3 and 2 cores give 2. The androidx.work.a_2
         * factory receives isTaskExecutor.
         */
        fun createDefaultExecutor(isTaskExecutor: Boolean): ExecutorService {
            val factory = androidx.work.a_2(isTaskExecutor)
            return Executors.newFixedThreadPool(
                maxOf(2, minOf(Runtime.getRuntime().availableProcessors() - 1, 4)),
                factory
            )
        }

        /**
         * Returns null for a null time. A time inside [dayStart, dayStart plus one day) gets only
         * the text from Ja.d_2.o0. Any other time gets that text, a comma and the month and day,
         * such as "Mar 05".
         */
        fun formatDateLabel(dayStart: Long, time: Long?, context: Context): String? {
            if (time == null) {
                return null
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dayStart
            val start = calendar.timeInMillis
            // Adding a calendar day rather than 24 hours keeps the end on local time, so a day
            // with a daylight-saving change spans 23 or 25 hours.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val end = calendar.timeInMillis
            if (start <= time && time < end) {
                return Ja.d_2.o0(time, context)
            }
            val timeText = Ja.d_2.o0(time, context)
            val appContext = AppGlobals.getAppContext()
            // Any exception while reading the app's locale falls back to English for the month
            // name.
            val locale = try {
                LocaleUtils.getLocaleInfo(appContext).locale
            } catch (e: Exception) {
                Locale.ENGLISH
            }
            return timeText + ", " + SimpleDateFormat("MMM dd", locale).format(time)
        }

        /** How many days a plan has (the "plan_<type>_<days>day_show" events count them). */
        @JvmStatic
        fun getItemCount(planBean: app.plan3.PlanBean): Int = planBean.planDays.size

        /** Starts a coroutine body in [scope] and hands back its job (the reader's chapter job, plan.ChapterCallback). */
        fun launchJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

        /** Starts a coroutine body in [scope] (SyncActionCallback kind 0's account sync, FetchCoroutine). */
        @JvmStatic
        fun launchTask(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

        /** Starts a coroutine body in [scope] (PlanPublisher's PlanStateEmitter), as [launchTask]. */
        @JvmStatic
        fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = launchTask(scope, block)

        /**
         * The stats part of the Mine tab as StateHolderLambda (Java) restarts it, the flags and composer first and the
         * modifier last: [MineScreen] above, run on that composer.
         */
        @JvmStatic
        fun MineScreen(changed: Int, viewModel: MineViewModel, composer: androidx.compose.runtime.Composer, modifier: Modifier) =
            bible.show(composer) { MineScreen(modifier, viewModel) }

        /**
         * ActionRunner2 kind 1 (no body in the first commit; nothing constructs it), written plainly: the drawable
         * [iconRes] in a box of [modifier] (Modifier when the default bit 0 of [defaults] is set) that runs [onClick]
         * while [enabled]; [extra] is not shown.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ClickableIcon(modifier: Modifier?, onClick: () -> Unit, enabled: Boolean, iconRes: Int, extra: Int, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            // The icon uses foundation's clickable, not the debounced helpers. A null modifier
            // also yields a plain Modifier, and enabled = false keeps the icon drawn but inert.
            val body: @Composable () -> Unit = {
                val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
                androidx.compose.foundation.Image(
                    androidx.compose.ui.res.painterResource(iconRes), null,
                    base.clickable(enabled = enabled, onClick = onClick)
                )
            }
            // The body runs on the caller's composer through bible.show, as in the MineScreen
            // overload.
            bible.show(composer, body)
        }

        /** plan.StateCollector kind 0 (no body in the first commit): app.plan.stateEntry (a guess from its state and callback). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun showTabEntry(state: androidx.compose.runtime.MutableState<*>, onSelected: (Any?) -> Unit) = app.plan.stateEntry(state, onSelected)

        /** plan.StateCollector kind 1 (no body in the first commit): as showTabEntry (a guess from the same state and callback). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun showTabList(state: androidx.compose.runtime.MutableState<*>, onSelected: (Any?) -> Unit) = app.plan.stateEntry(state, onSelected)

        /**
         * The content app.ui.ItemClickDispatcher tag 1 restarts, with its callback. Nothing in the build builds that tag,
         * and no piece shows what it draws or when it calls back, so it draws nothing (a guess).
         */
        @JvmStatic
        fun CallbackContent(callback: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        }
    }
}
