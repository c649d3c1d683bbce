package app.guide

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.startup.LifecycleViewModel
import app.startup.ThemeStateViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * Names ComposeScreensKt (the AI chat home showMainScreen, the error item, the ringtone dialog and the screens around
 * them) calls in this package or on library types that stand here under other names.
 */

/**
 * showMainScreen's effect: the home's reveal, runGuideShow (logs guide_empty_show; header, topics, input appear in
 * turn). The three flags it is built with are the three reveal states showMainScreen remembers and hands to
 * GuideScreenContent.
 */
@Suppress("UNCHECKED_CAST")
class GuideShowContinuation(
    private val viewModel: GuideViewModel,
    private val context: Context,
    private val isHeaderVisible: MutableState<*>,
    private val isContentVisible: MutableState<*>,
    private val isInputVisible: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runGuideShow(
        viewModel, context, isHeaderVisible as MutableState<Boolean>, isContentVisible as MutableState<Boolean>,
        isInputVisible as MutableState<Boolean>
    )
}

/** showMainScreen's top bar, CreateChannelIfAbsentContinuation(dimmed, 1): TintedBoxContent, the bar of that index. */
typealias CreateChannelIfAbsentContinuation = TintedBoxContent

/**
 * showMainScreen's scaffold content: ScreenContentLambda's guideScreenContent over the three reveal states, the send
 * action (LambdaDispatcher 18, a Function1) taking the text. showMainScreen wraps it in a composable lambda of its own
 * (b0.f_2.b), whose call checks the arity it casts to; guideScreenContent's lambda is itself a composable lambda (whose
 * first arity is 2), so the content is handed on as a plain three-argument function (padding, composer, flags).
 */
@Suppress("UNCHECKED_CAST")
fun GuideScreenContent(
    isHeaderVisible: MutableState<*>, isContentVisible: MutableState<*>, isInputVisible: MutableState<*>,
    context: Context, onSend: Function1<*, *>
): (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    val content = guideScreenContent(
        isHeaderVisible as MutableState<Boolean>, isContentVisible as MutableState<Boolean>,
        isInputVisible as MutableState<Boolean>, context
    ) { (onSend as (String) -> Any?)(it) }
    return { padding, composer, changed ->
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, composer, changed)
    }
}

/** The ad-free flag observeStatus collects (ThemeStateViewModel's only flow, BillingAds.hasAdFreeAccess()). */
internal val ThemeStateViewModel.status get() = toastState

/** The lifecycle events showPlayerControls collects: LifecycleViewModel.lifecycleState (Holder of the event). */
internal val LifecycleViewModel.events get() = lifecycleState

/** R8's field names of the Rect the usage card keeps: e = Rect.Zero (the stubs' k0 note: left a ... Zero e). */
internal val Rect.Companion.e: Rect get() = Rect.Zero

/** R8's c() on that Rect: its width (as ForwardingCallback kind 8 reads it; a guess). */
internal fun Rect.c(): Float = width

/** Density.toDp(px) under R8's name c0 (showUsageCard turns the track's width into dp), as the raw Dp float. */
internal fun Density.c0(px: Float): Float = px.toDp().value

/** A Dp's value under R8's field name a. */
internal val Dp.a: Float get() = value

/** BoxScope.matchParentSize under R8's name b (showProgressBar's overlay box). */
internal fun BoxScope.b(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }

/** kotlin.Pair's first and second under R8's field names a and b (ja.b_2.n0's measure policy and remeasure). */
internal val Pair<*, *>.a: Any? get() = first
internal val Pair<*, *>.b: Any? get() = second

/** The owner's default creation extras, as showViewModelScreen reads them by the Java getter name. */
internal fun HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(): CreationExtras =
    defaultViewModelCreationExtras

/** The reader settings showViewModelScreen collects: BibleViewModel.chapterListState (the stored BookSetting). */
internal val app.ui8.BibleViewModel.settings get() = chapterListState

/**
 * updateScope with the Java restart lambdas this file's composables register (ScreenRenderer, ItemClickDispatcher,
 * FlagDispatchFunction, ConfigActionLambda, ContentSizeLambda, PlayerActionLambda, DispatchUnitLambda): raw Function2s
 * whose invoke takes the composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
internal fun androidx.compose.runtime.ScopeUpdateScope.updateScope(block: Function2<*, *, *>) =
    updateScope(block as (androidx.compose.runtime.Composer, Int) -> Unit)

/**
 * The state showMainScreen collects for its bottom bar (PrayerTimeSection kind 2 reads it as the typed text): the
 * guide's input text.
 */
internal val GuideViewModel.uiState get() = inputText
