/*
 * Builds the guide screens as functions that each open a restart group on the passed composer and
 * compare their arguments with the previous pass. Each one then either skips to the group end or
 * emits its layout, and finally registers a restart block that carries the same arguments.
 * Callbacks and holders are kept in the composer's remembered slots and are rebuilt only when an
 * input they capture reports a change. showViewModelScreen is the deepest chain: it resolves a
 * BibleViewModel, keeps size, width, offset and status holders, and passes them to showUsageCard.
 * showUsageCard in turn calls showProgressBar, showBackButton, showPercentText, showLogoutRow and,
 * when limited, showTopBar. showMainScreen, showErrorMessage, showTabItem, showDialogIfNeeded,
 * showListItem and showPlayerControls are not called from this file, and two plain helpers at the
 * end map single-bit values to indices and interleave two strings.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("ComposeScreensKt")

package app.guide

import R.I0_2
import R.R0_2
import R.m1_2
import T.S0_2
import T.y0_2
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import app.ui.ForwardingCallback
import app.fonts.AppFonts
import app.analytics2.RecomposeAction
import app.analytics2.ComposeHelpers as ServiceLocator
import app.analytics2.TabItemRecompose
import app.audio.PlayerControlsRecompose
import app.banner.BannerAds
import app.banner.FallbackBannerAds
import app.bible.bean.AppEvent
import app.bible.bean.ScheduleItem
import app.calendar.CalendarViewModel
import app.calendar.PrayerTimeSection
import app.calendar.ViewRefreshAction
import app.callbacks.ActionCallback
import app.callbacks.LambdaDispatcher
import app.content.AnimateGraphicsLayer
import app.content.FadeOutJob
import app.effects.LifecycleEffects
import app.effects.SecondaryAds
import app.feedback.FeedbackState
import app.language.StateUpdateListener
import app.mediation.MediationAds
import app.quiz.ProgressBarRecompose
import app.quiz.ViewModelScreenRecompose
import app.quiz.VoidActionWrapper
import app.reader.BookSetting
import app.settings.BannerSettings
import app.startup.LifecycleViewModel
import app.startup.MainViewModel
import app.startup.ThemeStateViewModel
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.ui.ActionInvoker
import app.ui.CounterStepAction
import app.ui.ItemClickDispatcher
import app.ui.ListItemRecompose
import app.ui.QuizComposeLambda
import app.ui.StatusObserverRecompose
import app.ui8.BibleViewModel
import app.ui8.CardOffsetProvider
import app.ui8.FileLoadJob
import app.ui8.LayoutMeasureEffect
import app.ui8.LogoutAction
import app.ui8.LogoutRowRecompose
import app.ui8.PlayerDisposeAction
import app.ui8.SettingsCollector
import app.ui8.SettingsSyncEffect
import app.ui8.StatusChangeHandler
import app.ui8.UsageCardRecompose
import app.ui9.ComposableHolderD
import app.ui9.PlayAudioCoroutine
import app.ui9.PlayerReleaseCoroutine
import app.ui9.ScreenRenderer
import app.ui9.SemanticsSetter
import app.ui9.ViewModelStateEffectLambda
import app.widgets.ClickListener
import app.widgets.ErrorMessageRecompose
import app.widgets.FooterSection
import app.widgets.PercentTextRecompose
import app.widgets.ProgressViewFactory

/**
 * Shows the main guide screen inside a scaffold.
 */
fun showMainScreen(changed: Int, composer: T.p_2) {
    // The literal group key must stay fixed for this function so the composer can match this call
    // to its slots on the next pass; the same holds for every literal key given to a start call in
    // this file.
    composer.startRestartGroup(1507849850)
    // There are no parameters to compare, so skipping depends only on changed being zero and on
    // the composer allowing a skip; any nonzero changed forces the body to run.
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        t0.d_2.m0(384, 27, 0L, 0L, composer, null, true, false)
        // The Context comes from the composition local S_2.b and is captured by both the effect
        // and the screen content built below.
        val context = composer.consume(androidx.compose.ui.platform.S_2.b) as Context
        // The view model is looked up through ServiceLocator on every pass; changedInstance below
        // rebuilds the effect only when a different instance comes back.
        val guideViewModel = ServiceLocator.get(GuideViewModel::class.java) as GuideViewModel
        val viewModelState = T.q_2.w(guideViewModel.uiState, composer)
        // Theme colors are read inside a replaceable group keyed 1282831458, the same key used for
        // every theme-color read in this file, so reads in different places stay in separately
        // matched groups.
        composer.startReplaceableGroup(1282831458)
        val colorsLocal: S0_2 = ThemeLocals.colors
        val colors = composer.consume(colorsLocal) as ThemeColors
        composer.endReplaceableGroup()
        // dimmed is derived from the theme's primary color with the factor 0.3 and feeds only the
        // top bar section.
        val dimmed = l0.t_2.b(colors.primary, 0.3f)
        composer.startReplaceableGroup(1337698205)
        // Each remembered slot follows one pattern: read the slot, and only when it equals the
        // marker T.l_2.a build the object and store it with updateRememberedValue. As a result,
        // each of the three flags below is created once and keeps its value across passes.
        var o = composer.rememberedValue()
        val emptyMarker = T.l_2.a
        val policy = T.Q_2.e
        if (o == emptyMarker) {
            o = T.q_2.M(false, policy)
            composer.updateRememberedValue(o)
        }
        val showDialog = o as T.W_2
        // The result is handled exactly like a slot read: it is compared with the marker and
        // replaced by a new false flag only on first composition.
        var o1 = com.google.android.gms.internal.firebase_auth_api.a_2.g(1337699997, composer, false)
        if (o1 == emptyMarker) {
            o1 = T.q_2.M(false, policy)
            composer.updateRememberedValue(o1)
        }
        val showLoading = o1 as T.W_2
        var o2 = com.google.android.gms.internal.firebase_auth_api.a_2.g(1337701821, composer, false)
        if (o2 == emptyMarker) {
            o2 = T.q_2.M(false, policy)
            composer.updateRememberedValue(o2)
        }
        // showDialog, showLoading and showError are shared by reference between the effect block
        // and the screen content, so a value one side sets is the value the other side reads.
        val showError = o2 as T.W_2
        composer.endReplaceableGroup()
        val unitKey = ib.x_2.a
        composer.startReplaceableGroup(1337704076)
        // Using or instead of || evaluates both changedInstance calls on every pass, which keeps
        // the composer's per-call comparison slots in the same order each time.
        val changedEffect = composer.changedInstance(guideViewModel) or composer.changedInstance(context)
        var o3 = composer.rememberedValue()
        if (changedEffect || o3 == emptyMarker) {
            // A new effect object is built only when the view model or context instance differs
            // from the last pass; it captures both of them and all three flags.
            val effect = GuideShowContinuation(guideViewModel, context, showDialog, showLoading, showError, null)
            composer.updateRememberedValue(effect)
            o3 = effect
        }
        val effectBlock = o3 as xb.e_2<*, *, *>
        composer.endReplaceableGroup()
        // T.q_2.e receives the constant unitKey together with the cached effect block, so a new
        // block object is the only thing that differs between passes.
        T.q_2.e(composer, unitKey, effectBlock)
        composer.startReplaceableGroup(1337716509)
        var o4 = composer.rememberedValue()
        if (o4 == emptyMarker) {
            // The dispatcher captures nothing from this composition, so it is built once and the
            // same instance goes to both the bottom bar and the content.
            o4 = LambdaDispatcher(18)
            composer.updateRememberedValue(o4)
        }
        val onAction = o4 as xb.c_2<*, *>
        composer.endReplaceableGroup()
        // The top bar, the bottom bar and the content are each wrapped by b0.f_2.b under a fixed
        // key, and the captured objects travel into those sections with this composer.
        val topBar = b0.f_2.b(composer, -607213770, CreateChannelIfAbsentContinuation(dimmed, 1))
        val bottomBar = b0.f_2.b(composer, -1593796459, PrayerTimeSection(guideViewModel, viewModelState, onAction, 2))
        composer.startReplaceableGroup(1282831458)
        val colors2 = composer.consume(colorsLocal) as ThemeColors
        composer.endReplaceableGroup()
        R0_2.b(
            null,
            topBar,
            bottomBar,
            null,
            null,
            0,
            colors2.background,
            0L,
            null,
            b0.f_2.b(composer, 782698891, GuideScreenContent(showDialog, showLoading, showError, context, onAction)),
            composer,
            805306800,
            441
        )
    }
    // endRestartGroup returns null when there is no scope to update, and the function then ends
    // without registering a restart block.
    val scope = composer.endRestartGroup() ?: return
    // RecomposeAction is shared by several functions here and is told apart only by its second
    // argument: 14 here, 25 and 26 in showTopBar, and 27 in showBackButton.
    scope.updateScope(RecomposeAction(changed, 14))
}

/**
 * Shows the banner layout in a padded box when one of the ad providers is ready.
 */
fun showTopBar(changed: Int, composer: T.p_2) {
    composer.startRestartGroup(11326892)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        BannerAds.lazyInstance
        // The banner path runs when MediationAds is ready. Only when it is not does the code
        // consult SecondaryAds, and only when neither is ready does it return early.
        if (!MediationAds.get().isReady()) {
            FallbackBannerAds.lazyInstance
            if (!SecondaryAds.get().isReady()) {
                // This exit must close the restart group itself before returning, or the group
                // started above would stay open; it registers tag 25, while the normal path
                // registers tag 26 at the bottom.
                val scope = composer.endRestartGroup() ?: return
                scope.updateScope(RecomposeAction(changed, 25))
                return
            }
        }
        val context = composer.consume(androidx.compose.ui.platform.S_2.b) as Context
        // activity is null whenever the composition's Context is not an Activity, and
        // NavGraphAction then receives null.
        val activity = if (context is Activity) context else null
        composer.startReplaceableGroup(890392831)
        var o = composer.rememberedValue()
        val emptyMarker = T.l_2.a
        if (o == emptyMarker) {
            // isCompact is seeded from BannerSettings.isCompact() on first composition only; a
            // later change to that setting does not reach this holder unless something writes to
            // the holder.
            o = T.q_2.M(BannerSettings.isCompact(), T.Q_2.e)
            composer.updateRememberedValue(o)
        }
        val isCompact = o as T.W_2
        composer.endReplaceableGroup()
        val fill = f0.j_2.a
        // Compact mode trims both side paddings from 23 to 18 and the third padding argument from
        // 24 to 21; the fourth padding argument is 0 in both cases.
        val startPadding = if (isCompact.value as Boolean) 18f else 23f
        val endPadding = if (isCompact.value as Boolean) 18f else 23f
        val modifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.layout.a_2.n(
                fill, startPadding, if (isCompact.value as Boolean) 21f else 24f, endPadding, 0f, 8
            ), 1f
        )
        composer.startReplaceableGroup(733328855)
        // From here to the closing call, one layout node is emitted: start a reusable node, create
        // it while inserting or reuse the existing one otherwise, then apply the measure policy
        // and the composition local map.
        val measurePolicy = D.r_2.c(f0.a_2.a, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = A0.i_2.b
        val content = y0.W_2.j(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        T.q_2.U(composer, measurePolicy, A0.i_2.f)
        T.q_2.U(composer, localMap, A0.i_2.e)
        val setCompositeKey = A0.i_2.i
        // The composite key is written only when the node is new or the remembered key differs, so
        // an unchanged key causes no update.
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            s4.c_2.t(compositeKey, composer, compositeKey, setCompositeKey)
        }
        s4.c_2.u(0, content, y0_2(composer), composer, 2058660585)
        composer.startReplaceableGroup(-44536597)
        val changedActivity = composer.changedInstance(activity)
        var o1 = composer.rememberedValue()
        // The view callback is rebuilt whenever the Activity instance changes, so it never keeps
        // an Activity from an earlier pass.
        if (changedActivity || o1 == emptyMarker) {
            o1 = app.flow.NavGraphAction(activity, 2)
            composer.updateRememberedValue(o1)
        }
        val onViewCreated = o1 as xb.c_2<*, *>
        composer.endReplaceableGroup()
        t0.d_2.h(null, 2131558434, onViewCreated, composer, 0)
        s4.c_2.w(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(RecomposeAction(changed, 26))
}

/**
 * Shows a full-width column with the back button.
 */
fun showBackButton(changed: Int, composer: T.p_2) {
    composer.startRestartGroup(-7266996)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val fill = f0.j_2.a
        val modifier = androidx.compose.foundation.layout.c_2.e(fill, 1f)
        composer.startReplaceableGroup(-483455358)
        // The column uses the same node-emission sequence as the other containers; the opening
        // calls and the closing call after the icon must stay paired.
        val measurePolicy = D.y_2.a(D.j_2.c, f0.a_2.m, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = A0.i_2.b
        val content = y0.W_2.j(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        T.q_2.U(composer, measurePolicy, A0.i_2.f)
        T.q_2.U(composer, localMap, A0.i_2.e)
        val setCompositeKey = A0.i_2.i
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            s4.c_2.t(compositeKey, composer, compositeKey, setCompositeKey)
        }
        s4.c_2.u(0, content, y0_2(composer), composer, 2058660585)
        t0.d_2.n0(0, composer)
        val icon = Ja.d_2.b0(2131231344, composer)
        val iconModifier = androidx.compose.foundation.layout.c_2.m(
            androidx.compose.foundation.layout.a_2.n(fill, 18f, 28f, 0f, 0f, 12), 40f
        )
        composer.startReplaceableGroup(1850809978)
        var o = composer.rememberedValue()
        if (o == T.l_2.a) {
            // The back callback captures nothing, so it is created once on first composition and
            // reused afterwards.
            o = ActionCallback(21)
            composer.updateRememberedValue(o)
        }
        val onBack = o as xb.a_2<*>
        composer.endReplaceableGroup()
        // The icon carries the literal content description back, and the cached callback is
        // attached to its 40-sized, padded modifier through p7.b_2.F.
        t4.u_2.e(icon, "back", p7.b_2.F(iconModifier, onBack), null, null, null, composer, 48, 120)
        s4.c_2.w(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(RecomposeAction(changed, 27))
}

/**
 * Shows an error message with an optional retry button.
 */
fun showErrorMessage(changed: Int, composer: T.p_2, message: String, onRetry: xb.a_2<*>, retryEnabled: Boolean) {
    composer.startRestartGroup(308866381)
    // Each parameter owns three bits: message bits 1–3, onRetry bits 4–6 and retryEnabled bits
    // 7–9. A change sets 4, 32 or 256, and no change sets 2, 16 or 128. The caller's changed value
    // is ORed in without a per-slot test.
    val bits = (if (composer.changed(message)) 4 else 2) or changed or (if (composer.changedInstance(onRetry)) 32 else 16) or
            (if (composer.changed(retryEnabled)) 256 else 128)
    // 0x93 keeps bit 0 plus the lower bit of each slot, and 146 is 2 + 16 + 128, meaning all three
    // arguments are unchanged. For example, if only message changed and changed was 0, bits is 4 +
    // 16 + 128 = 148, and 148 and 0x93 is 144, so the body runs.
    if ((bits and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(1640599591)
        var o = composer.rememberedValue()
        val emptyMarker = T.l_2.a
        if (o == emptyMarker) {
            // progress starts at 0 and the same remembered object is handed to both the fade job
            // and the graphics-layer block.
            o = y.e_2.a(0f)
            composer.updateRememberedValue(o)
        }
        val progress = o as y.d_2
        composer.endReplaceableGroup()
        val unitKey = ib.x_2.a
        composer.startReplaceableGroup(1640601612)
        val changedProgress = composer.changedInstance(progress)
        var o1 = composer.rememberedValue()
        if (changedProgress || o1 == emptyMarker) {
            // Because progress is remembered without keys, its instance does not change after the
            // first pass, so in practice the job and the layer block are built once.
            o1 = FadeOutJob(progress, null)
            composer.updateRememberedValue(o1)
        }
        val animationBlock = o1 as xb.e_2<*, *, *>
        composer.endReplaceableGroup()
        T.q_2.e(composer, unitKey, animationBlock)
        val fill = f0.j_2.a
        val fillModifier = androidx.compose.foundation.layout.c_2.e(fill, 1f)
        val padding = 14f
        val paddedModifier = androidx.compose.foundation.layout.a_2.l(fillModifier, padding, 0f, 2)
        composer.startReplaceableGroup(1640616858)
        val changedProgress2 = composer.changedInstance(progress)
        var o2 = composer.rememberedValue()
        if (changedProgress2 || o2 == emptyMarker) {
            o2 = AnimateGraphicsLayer(progress, 1)
            composer.updateRememberedValue(o2)
        }
        val layerBlock = o2 as xb.c_2<*, *>
        composer.endReplaceableGroup()
        // The layer block wraps the padded modifier of the outermost row, so whatever it derives
        // from progress applies to the whole card and its button.
        val animatedModifier = androidx.compose.ui.graphics.a_2.a(paddedModifier, layerBlock)
        val rowArrangement = D.j_2.a
        composer.startReplaceableGroup(693286680)
        val measurePolicy = D.h0_2.a(rowArrangement, f0.a_2.j, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = A0.i_2.b
        val content = y0.W_2.j(animatedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = A0.i_2.f
        T.q_2.U(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap = A0.i_2.e
        T.q_2.U(composer, localMap, setLocalMap)
        val setCompositeKey = A0.i_2.i
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            s4.c_2.t(compositeKey, composer, compositeKey, setCompositeKey)
        }
        s4.c_2.u(0, content, y0_2(composer), composer, 2058660585)
        val cardRadius = 16f
        val cardShape = K.e_2.b(cardRadius, cardRadius, cardRadius, 4)
        // The same cardShape is used for both wrappers of the 85%-width card modifier, so the two
        // follow the same outline.
        val cardModifier = Oa.d_2.X(
            a.a_2.k1(androidx.compose.foundation.layout.c_2.e(fill, 0.85f), 2f, cardShape, 0L, 0L, 28), cardShape
        )
        val cardColor = ja.a_2.t0(composer).f
        val rectangle = l0.p_2.a
        val cardContainer = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.a_2.b(cardModifier, cardColor, rectangle), padding
        )
        composer.startReplaceableGroup(-483455358)
        val measurePolicy2 = D.y_2.a(D.j_2.c, f0.a_2.m, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey2 = composer.compoundKeyHash
        val localMap2 = composer.currentCompositionLocalMap
        val content2 = y0.W_2.j(cardContainer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        T.q_2.U(composer, measurePolicy2, setMeasurePolicy)
        T.q_2.U(composer, localMap2, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != compositeKey2) {
            s4.c_2.t(compositeKey2, composer, compositeKey2, setCompositeKey)
        }
        s4.c_2.u(0, content2, y0_2(composer), composer, 2058660585)
        val centerVertically = f0.a_2.k
        val spacing = 6f
        // The header row and the button row both space their children 6 apart and center them
        // vertically.
        val headerArrangement = D.j_2.g(spacing)
        composer.startReplaceableGroup(693286680)
        val measurePolicy3 = D.h0_2.a(headerArrangement, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey3 = composer.compoundKeyHash
        val localMap3 = composer.currentCompositionLocalMap
        val content3 = y0.W_2.j(fill)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        T.q_2.U(composer, measurePolicy3, setMeasurePolicy)
        T.q_2.U(composer, localMap3, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != compositeKey3) {
            s4.c_2.t(compositeKey3, composer, compositeKey3, setCompositeKey)
        }
        s4.c_2.u(0, content3, y0_2(composer), composer, 2058660585)
        R.a0_2.a(
            Ja.d_2.b0(2131231024, composer), null, androidx.compose.foundation.layout.c_2.m(fill, 18f),
            ja.a_2.t0(composer).d, composer, 432
        )
        val title = Oa.d_2.G0(2131951771, composer)
        val titleColor = ja.a_2.t0(composer).a
        val textSize = Ja.d_2.O(13)
        val titleFont = AppFonts.titleFont
        m1_2.a(title, null, titleColor, textSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994)
        s4.c_2.w(composer, false, true, false, false)
        a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.g(fill, spacing))
        // (bits and 0xe) forwards only the message slot, so the text call can tell whether message
        // changed; 0x180c00 is ORed in as given.
        m1_2.a(
            message, null, ja.a_2.t0(composer).b, Ja.d_2.O(13), null, null, AppFonts.bodyFont, 0L, null, null,
            Ja.d_2.O(19), 0, false, 0, 0, null, null, composer, (bits and 0xe) or 0x180c00, 6, 129970
        )
        a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.g(fill, 10f))
        // A disabled retry lowers the button background alpha from 0.1 to 0.05, and below that the
        // icon and label alpha drop from 1 to 0.4.
        val buttonBackground = androidx.compose.foundation.a_2.b(
            Oa.d_2.X(fill, K.e_2.a(20f)),
            l0.t_2.b(ja.a_2.t0(composer).d, if (retryEnabled) 0.1f else 0.05f), rectangle
        )
        // The clickable choice sits in its own keyed group so that flipping retryEnabled swaps
        // slot contents consistently; when disabled, the button keeps the plain modifier and takes
        // no clicks.
        composer.startReplaceableGroup(-52875291)
        val clickableModifier: f0.m_2
        if (retryEnabled) {
            composer.startReplaceableGroup(-52874313)
            // A value of 32 in onRetry's slot means the caller passed a different callback, which
            // is the only reason besides first use to rebuild the VoidActionWrapper.
            val changedRetry = (bits and 0x70) == 32
            var o3 = composer.rememberedValue()
            if (changedRetry || o3 == emptyMarker) {
                o3 = VoidActionWrapper(18, onRetry)
                composer.updateRememberedValue(o3)
            }
            val onClick = o3 as xb.a_2<*>
            composer.endReplaceableGroup()
            clickableModifier = androidx.compose.foundation.a_2.f(fill, false, onClick, 7)
        } else {
            clickableModifier = fill
        }
        composer.endReplaceableGroup()
        val buttonModifier = androidx.compose.foundation.layout.a_2.k(buttonBackground.then(clickableModifier), padding, 7)
        val buttonArrangement = D.j_2.g(spacing)
        composer.startReplaceableGroup(693286680)
        val measurePolicy4 = D.h0_2.a(buttonArrangement, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey4 = composer.compoundKeyHash
        val localMap4 = composer.currentCompositionLocalMap
        val content4 = y0.W_2.j(buttonModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        T.q_2.U(composer, measurePolicy4, setMeasurePolicy)
        T.q_2.U(composer, localMap4, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != compositeKey4) {
            s4.c_2.t(compositeKey4, composer, compositeKey4, setCompositeKey)
        }
        s4.c_2.u(0, content4, y0_2(composer), composer, 2058660585)
        R.a0_2.a(
            Ja.d_2.b0(2131231032, composer), null, androidx.compose.foundation.layout.c_2.m(fill, padding),
            l0.t_2.b(ja.a_2.t0(composer).d, if (retryEnabled) 1f else 0.4f), composer, 432
        )
        m1_2.a(
            Oa.d_2.G0(2131952318, composer), null, l0.t_2.b(ja.a_2.t0(composer).d, if (retryEnabled) 1f else 0.4f),
            Ja.d_2.O(13), null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994
        )
        s4.c_2.w(composer, false, true, false, false)
        s4.c_2.w(composer, false, true, false, false)
        s4.c_2.w(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup() ?: return
    // ErrorMessageRecompose captures every argument, so a restart runs again with the same
    // message, callback and flag.
    scope.updateScope(ErrorMessageRecompose(message, onRetry, retryEnabled, changed))
}

/**
 * Observes a status value and reports it through the callback.
 */
fun observeStatus(onStatus: xb.c_2<*, *>, composer: T.p_2, changed: Int) {
    composer.startRestartGroup(-1313749569)
    // Here composer comes before changed, and only onStatus's slot exists; the value 2 in the two
    // lowest bits marks it unchanged, which together with the composer's skipping allows the skip.
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The status comes from ThemeStateViewModel, looked up on each pass, and must hold a
        // Boolean because it is cast below.
        val statusState = T.q_2.w(
            (ServiceLocator.get(ThemeStateViewModel::class.java) as ThemeStateViewModel).status, composer
        )
        val value = statusState.value as Boolean
        composer.startReplaceableGroup(509813041)
        // The handler is rebuilt only when the state holder differs. onStatus is captured at
        // creation but is not compared, so a new onStatus alone does not rebuild the handler.
        val changedState = composer.changed(statusState)
        var o = composer.rememberedValue()
        if (changedState || o == T.l_2.a) {
            o = StatusChangeHandler(1, statusState, onStatus)
            composer.updateRememberedValue(o)
        }
        val effectBlock = o as xb.c_2<*, *>
        composer.endReplaceableGroup()
        // T.q_2.d receives the current Boolean with the handler, and the handler was built with
        // both the state holder and onStatus.
        T.q_2.d(value, effectBlock, composer)
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(StatusObserverRecompose(changed, 7, onStatus))
}

/**
 * Shows a percentage text placed along the given width.
 */
fun showPercentText(width: Float, percent: Int, changed: Int, composer: T.p_2, highlighted: Boolean) {
    composer.startRestartGroup(576940012)
    var bits: Int
    // A slot is compared only when the caller left it at 0; a slot the caller already filled is
    // used as given.
    if ((changed and 6) == 0) {
        bits = (if (composer.changed(percent)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((changed and 0x30) == 0) bits = bits or (if (composer.changed(width)) 32 else 16)
    if ((changed and 0x180) == 0) bits = bits or (if (composer.changed(highlighted)) 256 else 128)
    // 146 again means all three slots are unchanged: percent 2, width 16, highlighted 128.
    if ((bits and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // offset places the label at percent of width plus 10, and maxOffset is width less 8. With
        // width 200 and percent 50, offset is 110, below the cap of 192; with percent 100, offset
        // is 210, so the cap of 192 wins.
        val offset = percent * width / 100.0f + 10
        val maxOffset = width - 8
        val text = T.c_2.e(percent, "%")
        val fill = f0.j_2.a
        val offsetDp = T0.e_2(offset)
        val maxDp = T0.e_2(maxOffset)
        // The smaller of offset and cap, picked with compareTo, goes to pc.a_2.z together with 22,
        // and field a of the returned T0.e_2 becomes the start padding.
        val start = (pc.a_2.z(if (offsetDp.compareTo(maxDp) > 0) maxDp else offsetDp, T0.e_2(22f)) as T0.e_2).a
        // highlighted selects between the same two fixed color values that showUsageCard uses for
        // its title, and showUsageCard passes its active flag here.
        m1_2.a(
            text,
            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.n(fill, start, 2f, 0f, 0f, 12), 1f),
            l0.p_2.c(if (!highlighted) 4062192422L else 3741319167L), Ja.d_2.O(14), null, null, AppFonts.labelFont, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130992
        )
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(PercentTextRecompose(percent, width, highlighted, changed))
}

/**
 * Shows the embedded view with its background layers.
 */
fun showProgressBar(changed: Int, composer: T.p_2, enabled: Boolean) {
    composer.startRestartGroup(-422028651)
    val bits: Int
    // Only enabled has a slot; showUsageCard fills it by shifting active's slot into bits 1–3.
    if ((changed and 6) == 0) {
        bits = (if (composer.changed(enabled)) 4 else 2) or changed
    } else {
        bits = changed
    }
    // (bits and 3) == 2 is the unchanged pattern for the single slot.
    if ((bits and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-787987547)
        var o = composer.rememberedValue()
        val emptyMarker = T.l_2.a
        if (o == emptyMarker) {
            // stateHolder starts at null, and the same holder is given to both the lifecycle
            // action and the view factory.
            o = T.q_2.M(null, T.Q_2.e)
            composer.updateRememberedValue(o)
        }
        val stateHolder = o as T.W_2
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-787984276)
        val enabledBits = bits and 0xe
        // enabledBits equal to 4 means enabled changed. Both the lifecycle action and the view
        // factory captured the old flag at creation, so both are rebuilt with the new one.
        val changedKey = enabledBits == 4
        var o1 = composer.rememberedValue()
        if (changedKey || o1 == emptyMarker) {
            o1 = ViewRefreshAction(enabled, stateHolder, 2)
            composer.updateRememberedValue(o1)
        }
        val onLifecycle = o1 as xb.a_2<*>
        composer.endReplaceableGroup()
        LifecycleEffects.observeLifecycle(6, 2, composer, null, onLifecycle)
        composer.startReplaceableGroup(733328855)
        val fill = f0.j_2.a
        val measurePolicy = D.r_2.c(f0.a_2.a, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = A0.i_2.b
        val content = y0.W_2.j(fill)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = A0.i_2.f
        T.q_2.U(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap = A0.i_2.e
        T.q_2.U(composer, localMap, setLocalMap)
        val setCompositeKey = A0.i_2.i
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            s4.c_2.t(compositeKey, composer, compositeKey, setCompositeKey)
        }
        s4.c_2.u(0, content, y0_2(composer), composer, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val boxModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.a_2.h(fill, 0f, -120f, 1), 0.625f, false
                ), 1f
            ), 1f
        )
        // enabled chooses between l0.t_2.d and l0.t_2.b for the embedded view's background; the
        // 250-tall block below uses l0.t_2.d when disabled and a fixed color value when enabled.
        val viewColor = if (!enabled) l0.t_2.d else l0.t_2.b
        val rectangle = l0.p_2.a
        val viewModifier = androidx.compose.foundation.a_2.b(boxModifier, viewColor, rectangle)
        composer.startReplaceableGroup(573938356)
        val changedFactory = enabledBits == 4
        var o2 = composer.rememberedValue()
        if (changedFactory || o2 == emptyMarker) {
            o2 = ProgressViewFactory(enabled, stateHolder, 4)
            composer.updateRememberedValue(o2)
        }
        val viewFactory = o2 as xb.c_2<*, *>
        composer.endReplaceableGroup()
        // The embedded view is produced by the cached viewFactory through W0.k.b, inside the
        // offset, aspect-sized and full-size modifier chain built above.
        W0.k.b(viewFactory, viewModifier, null, composer, 0, 4)
        val overlayModifier = boxScope.b(fill)
        val bottomCenter = f0.a_2.h
        composer.startReplaceableGroup(733328855)
        val measurePolicy2 = D.r_2.c(bottomCenter, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey2 = composer.compoundKeyHash
        val localMap2 = composer.currentCompositionLocalMap
        val content2 = y0.W_2.j(overlayModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        T.q_2.U(composer, measurePolicy2, setMeasurePolicy)
        T.q_2.U(composer, localMap2, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != compositeKey2) {
            s4.c_2.t(compositeKey2, composer, compositeKey2, setCompositeKey)
        }
        s4.c_2.u(0, content2, y0_2(composer), composer, 2058660585)
        D.r_2.a(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(fill, 1f), 250f),
                if (!enabled) l0.t_2.d else l0.p_2.c(4279637526L), rectangle
            ), composer, 0
        )
        composer.startReplaceableGroup(1404773303)
        // The extra layer at 0.35 of the size is emitted only while enabled, inside the keyed
        // group 1404773303, so whether it is present does not shift later slots.
        if (enabled) {
            D.r_2.a(
                androidx.compose.foundation.a_2.b(
                    O3.r_2.s(androidx.compose.foundation.layout.c_2.d(fill, 1f), 0.35f), l0.t_2.b, rectangle
                ), composer, 6
            )
        }
        s4.c_2.w(composer, false, false, true, false)
        s4.c_2.w(composer, false, false, true, false)
        composer.endReplaceableGroup()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(ProgressBarRecompose(enabled, changed, 7))
}

/**
 * Shows a usage card with a progress indicator and its percentage.
 */
fun showUsageCard(
    enabled: Boolean, iconIndex: Int, active: Boolean, count: Int, limited: Boolean,
    onClick: xb.c_2<*, *>, progress: Float, composer: T.p_2, changed: Int
) {
    composer.startRestartGroup(923570494)
    var bits: Int
    // There are seven slots in parameter order: enabled, iconIndex, active, count, limited,
    // onClick and progress. Each is compared only if the caller left it zero.
    if ((changed and 6) == 0) {
        bits = (if (composer.changed(enabled)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((changed and 0x30) == 0) bits = bits or (if (composer.changed(iconIndex)) 32 else 16)
    if ((changed and 0x180) == 0) bits = bits or (if (composer.changed(active)) 256 else 128)
    if ((changed and 0xc00) == 0) bits = bits or (if (composer.changed(count)) 2048 else 1024)
    if ((changed and 0x6000) == 0) bits = bits or (if (composer.changed(limited)) 16384 else 8192)
    if ((changed and 0x30000) == 0) bits = bits or (if (composer.changedInstance(onClick)) 131072 else 65536)
    if ((changed and 0x180000) == 0) bits = bits or (if (composer.changed(progress)) 1048576 else 524288)
    // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the unchanged bit of all seven slots;
    // any changed slot clears its bit and forces the body to run.
    if ((bits and 0x92493) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-606924732)
        var o = composer.rememberedValue()
        val emptyMarker = T.l_2.a
        if (o == emptyMarker) {
            // sizeState starts with k0.d_2.e, and the same holder is handed to the
            // StateUpdateListener attached to the progress track below.
            o = T.q_2.M(k0.d_2.e, T.Q_2.e)
            composer.updateRememberedValue(o)
        }
        val sizeState = o as T.W_2
        composer.endReplaceableGroup()
        // widthDp is computed from sizeState's current value through the object consumed from
        // f0_2.e; on the first pass it comes from k0.d_2.e, and it becomes showPercentText's
        // width.
        val widthDp = (composer.consume(androidx.compose.ui.platform.f0_2.e) as T0.b_2).c0((sizeState.value as k0.d_2).c())
        val fill = f0.j_2.a
        val outerModifier = androidx.compose.foundation.layout.c_2.e(fill, 1f)
        composer.startReplaceableGroup(733328855)
        val topStart = f0.a_2.a
        val measurePolicy = D.r_2.c(topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = A0.i_2.b
        val content = y0.W_2.j(outerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = A0.i_2.f
        T.q_2.U(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap = A0.i_2.e
        T.q_2.U(composer, localMap, setLocalMap)
        val setCompositeKey = A0.i_2.i
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            s4.c_2.t(compositeKey, composer, compositeKey, setCompositeKey)
        }
        s4.c_2.u(0, content, y0_2(composer), composer, 2058660585)
        val innerModifier = androidx.compose.foundation.layout.c_2.e(fill, 1f)
        composer.startReplaceableGroup(733328855)
        val measurePolicy2 = D.r_2.c(topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey2 = composer.compoundKeyHash
        val localMap2 = composer.currentCompositionLocalMap
        val content2 = y0.W_2.j(innerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        T.q_2.U(composer, measurePolicy2, setMeasurePolicy)
        T.q_2.U(composer, localMap2, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != compositeKey2) {
            s4.c_2.t(compositeKey2, composer, compositeKey2, setCompositeKey)
        }
        s4.c_2.u(0, content2, y0_2(composer), composer, 2058660585)
        // (bits shr 6) and 0xe moves active's slot from bits 7–9 into bits 1–3, the only slot
        // showProgressBar reads for enabled; showBackButton gets 0 and compares nothing.
        showProgressBar((bits shr 6) and 0xe, composer, active)
        showBackButton(0, composer)
        // These four closing calls end the inner box opened just above. Their count must match the
        // opening calls there, or the outer box and column that follow would land in the wrong
        // groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2046430372)
        // A value of 16384 in limited's slot or 1048576 in progress's slot means that argument
        // changed, and either one rebuilds the offset provider, which captured both values.
        val changedOffset = ((bits and 0xe000) == 16384) or ((bits and 0x380000) == 1048576)
        var o1 = composer.rememberedValue()
        if (changedOffset || o1 == emptyMarker) {
            o1 = CardOffsetProvider(progress, limited)
            composer.updateRememberedValue(o1)
        }
        val offsetBlock = o1 as xb.c_2<*, *>
        composer.endReplaceableGroup()
        val offsetModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.layout.a_2.f(fill, offsetBlock), 1f
        )
        composer.startReplaceableGroup(2046439035)
        val changedClick = (bits and 0x70000) == 131072
        var o2 = composer.rememberedValue()
        if (changedClick || o2 == emptyMarker) {
            // onClick is forwarded through ForwardingCallback and attached to the column via
            // y0.W_2.k; it is rebuilt only when onClick's slot reads 131072.
            o2 = ForwardingCallback(onClick as (Any?) -> Unit, 19)
            composer.updateRememberedValue(o2)
        }
        val onPositioned = o2 as xb.c_2<*, *>
        composer.endReplaceableGroup()
        val columnModifier = y0.W_2.k(offsetModifier, onPositioned)
        val centerHorizontally = f0.a_2.n
        composer.startReplaceableGroup(-483455358)
        val measurePolicy3 = D.y_2.a(D.j_2.c, centerHorizontally, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey3 = composer.compoundKeyHash
        val localMap3 = composer.currentCompositionLocalMap
        val content3 = y0.W_2.j(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        T.q_2.U(composer, measurePolicy3, setMeasurePolicy)
        T.q_2.U(composer, localMap3, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != compositeKey3) {
            s4.c_2.t(compositeKey3, composer, compositeKey3, setCompositeKey)
        }
        s4.c_2.u(0, content3, y0_2(composer), composer, 2058660585)
        m1_2.a(
            Oa.d_2.G0(2131952561, composer), androidx.compose.foundation.layout.a_2.n(fill, 0f, 13f, 0f, 0f, 13),
            l0.p_2.c(if (!active) 4062192422L else 3741319167L), Ja.d_2.O(22), null, null, AppFonts.titleFont, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 1575984, 0, 130992
        )
        m1_2.a(
            Oa.d_2.H0(2131951711, arrayOf<Any?>(T.c_2.e(count, "%")), composer),
            androidx.compose.foundation.layout.a_2.n(fill, 0f, 7f, 0f, 0f, 13),
            l0.p_2.c(if (!active) 2147483648L else 2801795071L), Ja.d_2.O(16), null, null, AppFonts.captionFont, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 1575984, 0, 130992
        )
        // fraction turns the count percentage into a share for the indicator: 45 gives 0.45, 0
        // gives 0, and counts above 100 give values above 1.
        val fraction = count / 100.0f
        val horizontalPadding = 22f
        val trackModifier = s4.c_2.g(
            17,
            androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.n(fill, horizontalPadding, 34f, horizontalPadding, 0f, 8), 1f
                ), 6f
            ),
            composer, -89390174
        )
        var o3 = composer.rememberedValue()
        if (o3 == emptyMarker) {
            // The size listener captures only the remembered sizeState, so it is created on first
            // composition and never rebuilt.
            o3 = StateUpdateListener(sizeState, 28)
            composer.updateRememberedValue(o3)
        }
        val onSizeChanged = o3 as xb.c_2<*, *>
        composer.endReplaceableGroup()
        I0_2.d(
            fraction, androidx.compose.ui.layout.a_2.d(trackModifier, onSizeChanged), H7.e0_2.a0(2131099687, composer),
            l0.p_2.c(if (!active) 4292467161L else 4149827929L), composer, 0
        )
        // ((bits shr 9) and 0xe) moves count's slot from bits 10–12 into bits 1–3, which is
        // percent's slot in showPercentText. (bits and 0x380) keeps active's slot at bits 7–9,
        // which is highlighted there. The width slot stays 0, so showPercentText compares widthDp
        // itself.
        showPercentText(widthDp, count, ((bits shr 9) and 0xe) or (bits and 0x380), composer, active)
        a.a_2.i0(
            composer,
            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.g(fill, 18f), 1f)
        )
        // bits and 0x3fe keeps bits 1–9, the enabled, iconIndex and active slots, which line up
        // with showLogoutRow's enabled, index and active parameters.
        showLogoutRow(enabled, iconIndex, active, composer, bits and 0x3fe)
        composer.startReplaceableGroup(-89365291)
        // Only a limited card calls showTopBar and adds a 10-tall spacer, and showTopBar emits
        // nothing visible when no ad provider is ready.
        if (limited) {
            showTopBar(0, composer)
            a.a_2.i0(
                composer,
                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.g(fill, 10f), 1f)
            )
        }
        s4.c_2.w(composer, false, false, true, false)
        s4.c_2.w(composer, false, false, true, false)
        composer.endReplaceableGroup()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(UsageCardRecompose(enabled, iconIndex, active, count, limited, onClick, progress, changed))
}

/**
 * Shows the view model backed screen; the view model is created when none is passed.
 */
fun showViewModelScreen(viewModel: BibleViewModel?, fileName: String, index: Int, visible: Boolean, composer: T.p_2, changed: Int) {
    composer.startRestartGroup(1662089076)
    // The viewModel slot is forced to 2 by or 2, so the nullable default is never compared here;
    // fileName, index and visible occupy bits 4–6, 7–9 and 10–12.
    val bits = changed or 2 or (if (composer.changed(fileName)) 32 else 16) or (if (composer.changed(index)) 256 else 128) or
            (if (composer.changed(visible)) 2048 else 1024)
    val resolvedVm: BibleViewModel?
    if ((bits and 0x493) == 1170 && composer.skipping) {
        // Reached when bits and 0x493 equals 1170, the unchanged bit of all four slots; the passed
        // viewModel is then reused for the restart block.
        composer.skipToGroupEnd()
        resolvedVm = viewModel
    } else {
        composer.startDefaults()
        val bitsNoVm: Int
        val vm: BibleViewModel
        // When bit 0 of changed is set and the composer does not report defaults as invalid, the
        // passed viewModel is used with !!, which throws if it is null; otherwise a view model is
        // resolved from the owner.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            bitsNoVm = bits and 0xe.inv()
            vm = viewModel!!
        } else {
            composer.startReplaceableGroup(1729797275)
            // Without an owner this throws IllegalStateException instead of continuing with no
            // view model.
            val owner = W1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val creationExtras = if (owner is androidx.lifecycle.j_2) owner.getDefaultViewModelCreationExtras() else V1.a_2.b
            val created = a.a_2.r1(BibleViewModel::class.java, owner, creationExtras, composer, 0)
            composer.endReplaceableGroup()
            vm = created as BibleViewModel
            // bitsNoVm clears the viewModel slot, bits 1–3, in both branches before any bits are
            // forwarded.
            bitsNoVm = bits and 0xe.inv()
        }
        composer.endDefaults()
        val progressState = T.q_2.w(vm.progress, composer)
        val changedLoad = composer.changed(fileName) or composer.changedInstance(vm)
        // The load job is not cached in a slot. Every pass on which fileName or the view model
        // reports a change starts a new FileLoadJob with the current name.
        if (changedLoad) {
            p7.b_2.M(androidx.lifecycle.O_2.j(vm), FileLoadJob(fileName, null, vm))
        }
        val settingsState = T.q_2.w(vm.settings, composer)
        val changedCollector = composer.changedInstance(vm)
        // A new SettingsCollector is started only on passes where the view model instance differs.
        if (changedCollector) {
            p7.b_2.M(androidx.lifecycle.O_2.j(vm), SettingsCollector(vm, null))
        }
        val context = composer.consume(androidx.compose.ui.platform.S_2.b) as Context
        val isNight = t4.b_2.j(composer)
        composer.startReplaceableGroup(-1249226600)
        var o = composer.rememberedValue()
        val emptyMarker = T.l_2.a
        val policy = T.Q_2.e
        if (o == emptyMarker) {
            // darkState is seeded once from the settings, context and night flag, and the seed is
            // not recomputed later; SettingsSyncEffect is the object that receives darkState
            // afterwards.
            o = T.q_2.M(t5.c_2.h0(settingsState.value as BookSetting, context, isNight), policy)
            composer.updateRememberedValue(o)
        }
        val darkState = o as T.W_2
        composer.endReplaceableGroup()
        val settings = settingsState.value as BookSetting
        composer.startReplaceableGroup(-1249221859)
        // The sync effect is rebuilt when the settings holder, the context or the night flag
        // changes, and it is passed to T.q_2.e together with the current settings value.
        val changedAll = composer.changed(settingsState) or composer.changedInstance(context) or composer.changed(isNight)
        var o1 = composer.rememberedValue()
        if (changedAll || o1 == emptyMarker) {
            o1 = SettingsSyncEffect(context, isNight, settingsState, darkState, null)
            composer.updateRememberedValue(o1)
        }
        val syncBlock = o1 as xb.e_2<*, *, *>
        composer.endReplaceableGroup()
        T.q_2.e(composer, settings, syncBlock)
        composer.startReplaceableGroup(-1249218271)
        var o2 = composer.rememberedValue()
        if (o2 == emptyMarker) {
            o2 = T.q_2.M(false, policy)
            composer.updateRememberedValue(o2)
        }
        val statusState = o2 as T.W_2
        var o3 = com.google.android.gms.internal.firebase_auth_api.a_2.g(-1249216314, composer, false)
        if (o3 == emptyMarker) {
            // statusState starts false and goes to the listener used as observeStatus's callback.
            // Its value later becomes showUsageCard's limited flag, which decides whether the
            // banner appears.
            o3 = StateUpdateListener(statusState, 25)
            composer.updateRememberedValue(o3)
        }
        val onStatus = o3 as xb.c_2<*, *>
        composer.endReplaceableGroup()
        // 6 and 3 equals 2, the unchanged pattern observeStatus tests, so observeStatus treats its
        // cached onStatus as unchanged and may skip when the composer allows.
        observeStatus(onStatus, composer, 6)
        composer.startReplaceableGroup(-1249214363)
        var o4 = composer.rememberedValue()
        if (o4 == emptyMarker) {
            // sizeState goes to the listener given to t0.d_2.h0, and widthState to the listener
            // passed as showUsageCard's onClick. All three holders go to LayoutMeasureEffect, and
            // offsetState's value is passed to showUsageCard as progress.
            o4 = T.q_2.M(k0.d_2.e, policy)
            composer.updateRememberedValue(o4)
        }
        val sizeState = o4 as T.W_2
        var o5 = com.google.android.gms.internal.firebase_auth_api.a_2.g(-1249212282, composer, false)
        if (o5 == emptyMarker) {
            o5 = StateUpdateListener(sizeState, 26)
            composer.updateRememberedValue(o5)
        }
        val onSize = o5 as xb.c_2<*, *>
        composer.endReplaceableGroup()
        t0.d_2.h0(onSize, composer, 6)
        composer.startReplaceableGroup(-1249210018)
        var o6 = composer.rememberedValue()
        if (o6 == emptyMarker) {
            o6 = T.q_2.M(0.0f, policy)
            composer.updateRememberedValue(o6)
        }
        val widthState = o6 as T.W_2
        var o7 = com.google.android.gms.internal.firebase_auth_api.a_2.g(-1249207778, composer, false)
        if (o7 == emptyMarker) {
            o7 = T.q_2.M(0.0f, policy)
            composer.updateRememberedValue(o7)
        }
        val offsetState = o7 as T.W_2
        composer.endReplaceableGroup()
        val size = sizeState.value as k0.d_2
        val width = (widthState.value as Number).toFloat()
        composer.startReplaceableGroup(-1249203909)
        var o8 = composer.rememberedValue()
        if (o8 == emptyMarker) {
            // The measure effect is created once and captures the three holders rather than their
            // values; T.q_2.g receives the current size and width alongside it.
            o8 = LayoutMeasureEffect(sizeState, widthState, offsetState, null)
            composer.updateRememberedValue(o8)
        }
        val measureBlock = o8 as xb.e_2<*, *, *>
        composer.endReplaceableGroup()
        T.q_2.g(size, width, measureBlock, composer)
        val transparent = l0.t_2.g
        val isDark = darkState.value as Boolean
        val isDarkValue = darkState.value as Boolean
        t0.d_2.l0(transparent, isDark, isDarkValue, null, composer, 6, 8)
        val fill = f0.j_2.a
        // The screen background follows darkState: l0.t_2.d when not dark and a fixed color value
        // when dark, inside the modifier chain completed by t5.a_2.i.
        val screenModifier = t5.a_2.i(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(p7.b_2.P(fill), 1f),
                if (!(darkState.value as Boolean)) l0.t_2.d else l0.p_2.c(4279637526L), l0.p_2.a
            ),
            t5.a_2.g(composer), 14
        )
        val centerHorizontally = f0.a_2.n
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = D.y_2.a(D.j_2.c, centerHorizontally, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKey = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = A0.i_2.b
        val content = y0.W_2.j(screenModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        T.q_2.U(composer, measurePolicy, A0.i_2.f)
        T.q_2.U(composer, localMap, A0.i_2.e)
        val setCompositeKey = A0.i_2.i
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            s4.c_2.t(compositeKey, composer, compositeKey, setCompositeKey)
        }
        s4.c_2.u(0, content, y0_2(composer), composer, 2058660585)
        val darkMode = darkState.value as Boolean
        val progress = (progressState.value as Number).toInt()
        val status = statusState.value as Boolean
        composer.startReplaceableGroup(-1616961618)
        var o9 = composer.rememberedValue()
        if (o9 == emptyMarker) {
            o9 = StateUpdateListener(widthState, 27)
            composer.updateRememberedValue(o9)
        }
        val onWidth = o9 as xb.c_2<*, *>
        composer.endReplaceableGroup()
        // The changed argument moves visible's slot into enabled's slot and index's slot into
        // iconIndex's slot, and puts 0x30000 in onClick's slot. Because that slot is nonzero,
        // showUsageCard skips comparing onClick, and 0x30000 masked with 0x70000 never equals
        // 131072, so its ForwardingCallback is not rebuilt after first creation.
        showUsageCard(
            visible, index, darkMode, progress, status, onWidth, (offsetState.value as Number).toFloat(), composer,
            ((bitsNoVm shr 9) and 0xe) or 0x30000 or ((bitsNoVm shr 3) and 0x70)
        )
        a.a_2.i0(
            composer,
            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.g(fill, 110f), 1f)
        )
        composer.endReplaceableGroup()
        com.google.android.gms.internal.firebase_auth_api.a_2.o(composer, true, false, false)
        FooterSection.show(0, composer)
        resolvedVm = vm
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(ViewModelScreenRecompose(resolvedVm, fileName, index, visible, changed))
}

/**
 * Shows the logout row.
 */
fun showLogoutRow(enabled: Boolean, index: Int, active: Boolean, composer: T.p_2, changed: Int) {
    composer.startRestartGroup(-804647492)
    var bits: Int
    if ((changed and 6) == 0) {
        bits = (if (composer.changed(enabled)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((changed and 0x30) == 0) bits = bits or (if (composer.changed(index)) 32 else 16)
    if ((changed and 0x180) == 0) bits = bits or (if (composer.changed(active)) 256 else 128)
    if ((bits and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val mainViewModel = ServiceLocator.get(MainViewModel::class.java) as MainViewModel
        val context = composer.consume(androidx.compose.ui.platform.S_2.b) as Context
        // active selects the fixed dark color value, otherwise l0.t_2.d; it affects only the
        // background and is not captured by the click action.
        val backgroundColor = if (active) l0.p_2.c(4279637526L) else l0.t_2.d
        val text = Oa.d_2.G0(2131952293, composer)
        val rowModifier = androidx.compose.foundation.layout.c_2.e(
            p7.b_2.P(androidx.compose.foundation.layout.a_2.k(f0.j_2.a, 66f, 0)), 1f
        )
        composer.startReplaceableGroup(-1887036394)
        // The action is rebuilt when index's slot reads 32 or enabled's slot reads 4, or when the
        // view model or context instance differs; LogoutAction captures all four.
        val changedClick = ((bits and 0x70) == 32) or (((bits and 0xe) == 4) or composer.changedInstance(mainViewModel) or composer.changedInstance(context))
        var o = composer.rememberedValue()
        if (changedClick || o == T.l_2.a) {
            o = LogoutAction(mainViewModel, enabled, context, index)
            composer.updateRememberedValue(o)
        }
        val onClick = o as xb.a_2<*>
        composer.endReplaceableGroup()
        val clickableModifier = p7.b_2.F(rowModifier, onClick)
        val borderColor = H7.e0_2.a0(2131099687, composer)
        val cornerRadius = 12f
        // A 1-wide border in the resource color and the wrapping call share the same 12-radius
        // shape, and the background color is applied on top of that chain.
        val boxModifier = androidx.compose.foundation.a_2.b(
            Oa.d_2.X(t0.c_2.o(1f, borderColor, clickableModifier, K.e_2.a(cornerRadius)), K.e_2.a(cornerRadius)),
            backgroundColor, l0.p_2.a
        )
        val verticalPadding = 15f
        m1_2.a(
            text, androidx.compose.foundation.layout.a_2.n(boxModifier, 0f, verticalPadding, 0f, verticalPadding, 5),
            H7.e0_2.a0(2131099687, composer), Ja.d_2.O(18), null, null, AppFonts.titleFont, 0L, null, S0.g_2(3), 0L,
            0, false, 0, 0, null, null, composer, 1575936, 0, 130480
        )
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(LogoutRowRecompose(index, changed, enabled, active))
}

/**
 * Shows a tab item.
 */
fun showTabItem(index: Int, selectedIndex: Int, changed: Int, composer: T.p_2, modifier: f0.m_2, onClick: xb.c_2<*, *>) {
    composer.startRestartGroup(1247287477)
    // Slots are modifier, index, selectedIndex and onClick in bits 1–3, 4–6, 7–9 and 10–12;
    // changed is ORed in without the per-slot zero test used elsewhere.
    val bits = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(index)) 32 else 16) or
            (if (composer.changed(selectedIndex)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
    if ((bits and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val emptyMarker = T.l_2.a
        val shape = K.e_2.a
        val containerColor: Long
        // Each branch opens its own keyed group, -957394726 or -957393348, so a tab switching
        // between selected and unselected reads its colors from matching slots; the
        // endReplaceableGroup after the if closes whichever one was opened.
        if (selectedIndex == index) {
            composer.startReplaceableGroup(-957394726)
            composer.startReplaceableGroup(1282831458)
            val colors = composer.consume(ThemeLocals.colors) as ThemeColors
            composer.endReplaceableGroup()
            containerColor = colors.selectedTab
        } else {
            composer.startReplaceableGroup(-957393348)
            composer.startReplaceableGroup(1282831458)
            val colors = composer.consume(ThemeLocals.colors) as ThemeColors
            composer.endReplaceableGroup()
            containerColor = colors.unselectedTab
        }
        composer.endReplaceableGroup()
        val sizedModifier = androidx.compose.foundation.layout.c_2.m(modifier, 24f)
        val interactionSource = C.l_2()
        val ripple = Q.s_2.a(12f, 0L, composer, 54, 4)
        composer.startReplaceableGroup(-957385192)
        // A value of 2048 in onClick's slot or 32 in index's slot rebuilds the action;
        // selectedIndex only picks colors and is not captured by CounterStepAction.
        val changedClick = ((bits and 0x1c00) == 2048) or ((bits and 0x70) == 32)
        var o = composer.rememberedValue()
        if (changedClick || o == emptyMarker) {
            o = CounterStepAction(index, 9, onClick)
            composer.updateRememberedValue(o)
        }
        val onTabClick = o as xb.a_2<*>
        composer.endReplaceableGroup()
        val clickableModifier = androidx.compose.foundation.a_2.e(sizedModifier, interactionSource, ripple, false, null, onTabClick, 28)
        val borderWidth = 1f
        val borderColor: Long
        if (selectedIndex == index) {
            composer.startReplaceableGroup(-957380768)
            composer.startReplaceableGroup(1282831458)
            val colors2 = composer.consume(ThemeLocals.colors) as ThemeColors
            composer.endReplaceableGroup()
            borderColor = colors2.selectedBorder
        } else {
            composer.startReplaceableGroup(-957379198)
            composer.startReplaceableGroup(1282831458)
            val colors2 = composer.consume(ThemeLocals.colors) as ThemeColors
            composer.endReplaceableGroup()
            borderColor = colors2.unselectedBorder
        }
        composer.endReplaceableGroup()
        // The call receives the clickable modifier, the chosen container color, a 1-wide border in
        // the chosen border color, and ComposableHolderD.tabContent as its content.
        Oa.d_2.K(
            clickableModifier, shape, containerColor, 0L, z.q_2(borderWidth, l0.N_2(borderColor)), 0f,
            ComposableHolderD.tabContent, composer, 1572864, 40
        )
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(TabItemRecompose(modifier, index, selectedIndex, onClick, changed))
}

/**
 * Shows the dialog while its state is set.
 */
fun showDialogIfNeeded(
    dialogShowState: T.W_2, onSubmit: xb.c_2<*, *>, onDismiss: xb.a_2<*>,
    viewModel: CalendarViewModel, composer: T.p_2, changed: Int
) {
    composer.startRestartGroup(-489989471)
    // No slot is computed for dialogShowState, so only onSubmit, onDismiss and viewModel, plus the
    // caller's changed, feed the skip test.
    val bits = changed or (if (composer.changedInstance(onSubmit)) 32 else 16) or (if (composer.changedInstance(onDismiss)) 256 else 128) or
            (if (composer.changedInstance(viewModel)) 2048 else 1024)
    if ((bits and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val emptyMarker = T.l_2.a
        // When the flag is false nothing is emitted: the restart group is closed here and
        // ViewModelStateEffectLambda is registered with 0, while the full path registers it with
        // 1.
        if (!(dialogShowState.value as Boolean)) {
            val scope = composer.endRestartGroup() ?: return
            scope.updateScope(ViewModelStateEffectLambda(dialogShowState, onSubmit, onDismiss, viewModel, changed, 0))
            return
        }
        val context = composer.consume(androidx.compose.ui.platform.S_2.b) as Context
        val feedbackState = T.q_2.w(viewModel.feedbackState, composer)
        composer.startReplaceableGroup(1696210170)
        var o = composer.rememberedValue()
        if (o == emptyMarker) {
            // The selection is seeded once from feedbackState's selected value. Later feedback
            // updates do not overwrite it, and the dialog content and the confirm action share
            // this holder.
            o = T.q_2.M((feedbackState.value as FeedbackState).selected, T.Q_2.e)
            composer.updateRememberedValue(o)
        }
        val selectionState = o as T.W_2
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1696212726)
        val isShown = dialogShowState.value as Boolean
        // The back handler is set up inside its own keyed group and only while the flag reads
        // true.
        if (isShown) {
            composer.startReplaceableGroup(1696214239)
            // 0x380 is onDismiss's slot, and 256 means the dismiss callback changed; that rebuilds
            // both ClickListener wrappers, tagged 2 for back and 3 for cancel.
            val changedDismiss = (bits and 0x380) == 256
            var o1 = composer.rememberedValue()
            if (changedDismiss || o1 == emptyMarker) {
                o1 = ClickListener(dialogShowState, onDismiss, 2)
                composer.updateRememberedValue(o1)
            }
            val onBack = o1 as xb.a_2<*>
            composer.endReplaceableGroup()
            p7.b_2.b(0, composer, onBack, false)
        }
        composer.endReplaceableGroup()
        val title = Oa.d_2.G0(2131952320, composer)
        composer.startReplaceableGroup(1696222997)
        // 0x70 is onSubmit's slot. The confirm action captures the flag, the context, onSubmit and
        // the selection holder, so a new context also rebuilds it.
        val changedContext = ((bits and 0x70) == 32) or composer.changedInstance(context)
        var o2 = composer.rememberedValue()
        if (changedContext || o2 == emptyMarker) {
            o2 = ActionInvoker(dialogShowState, context, onSubmit, selectionState)
            composer.updateRememberedValue(o2)
        }
        val onConfirm = o2 as xb.a_2<*>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1696219679)
        val changedDismiss2 = (bits and 0x380) == 256
        var o3 = composer.rememberedValue()
        if (changedDismiss2 || o3 == emptyMarker) {
            o3 = ClickListener(dialogShowState, onDismiss, 3)
            composer.updateRememberedValue(o3)
        }
        val onCancel = o3 as xb.a_2<*>
        composer.endReplaceableGroup()
        t4.l_2.a(
            null, 0.0f, title, dialogShowState, false, false, onConfirm, onCancel,
            b0.f_2.b(composer, -1396037814, QuizComposeLambda(8, viewModel, selectionState)),
            composer, 100666368, 51
        )
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(ViewModelStateEffectLambda(dialogShowState, onSubmit, onDismiss, viewModel, changed, 1))
}

/**
 * Shows a list item laid out with constraints.
 */
fun showListItem(
    item: ScheduleItem, index: Int, selectedIndex: Int, onSelect: xb.c_2<*, *>,
    composer: T.p_2, changed: Int
) {
    composer.startRestartGroup(-1914065392)
    val bits = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(index)) 32 else 16) or
            (if (composer.changed(selectedIndex)) 256 else 128) or (if (composer.changedInstance(onSelect)) 2048 else 1024)
    if ((bits and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val emptyMarker = T.l_2.a
        val fillModifier = androidx.compose.foundation.layout.c_2.e(f0.j_2.a, 1f)
        composer.startReplaceableGroup(-1489322710)
        // 0x380 is selectedIndex's slot and 0x1c00 is onSelect's. CounterStepAction captures those
        // two, so a change in either rebuilds it, while a change in index alone does not.
        val changedClick = ((bits and 0x380) == 256) or ((bits and 0x1c00) == 2048)
        var o = composer.rememberedValue()
        if (changedClick || o == emptyMarker) {
            o = CounterStepAction(selectedIndex, 10, onSelect)
            composer.updateRememberedValue(o)
        }
        val onClick = o as xb.a_2<*>
        composer.endReplaceableGroup()
        val clickableModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.f(fillModifier, false, onClick, 7), 0f, 14f, 1
            ), 18f, 0f, 2
        )
        // measurer, constraintScope and the Boolean holder are each created only when their slot
        // holds the marker. ja.b_2.n0 combines them into a pair whose a is the measure policy and
        // whose b is the callback handed to the row content.
        val o1 = y.j_2.c(-270267587, -3687241, composer)
        val o2 = if (o1 == emptyMarker) s4.c_2.f(composer) else o1
        composer.endReplaceableGroup()
        val measurer = o2 as Z0.s_2
        composer.startReplaceableGroup(-3687241)
        val o3 = composer.rememberedValue()
        val o4 = if (o3 == emptyMarker) s4.c_2.e(composer) else o3
        composer.endReplaceableGroup()
        val constraintScope = o4 as Z0.o_2
        composer.startReplaceableGroup(-3687241)
        var o5 = composer.rememberedValue()
        if (o5 == emptyMarker) {
            o5 = T.q_2.M(false, T.Q_2.e)
            composer.updateRememberedValue(o5)
        }
        composer.endReplaceableGroup()
        val measureResult = ja.b_2.n0(constraintScope, o5 as T.W_2, measurer, composer)
        val measurePolicy = measureResult.a as y0.I_2
        val onHelpersChanged = measureResult.b as xb.a_2<*>
        // The semantics wrapper receives the measurer through SemanticsSetter, and the row content
        // receives constraintScope, the callback, the item, both indices and onSelect.
        y0.W_2.a(
            F0.k.a(clickableModifier, false, SemanticsSetter(measurer, 3)),
            b0.f_2.b(composer, -819894182, app.ui9.ListItemRowContent(constraintScope, onHelpersChanged, item, selectedIndex, index, onSelect)),
            measurePolicy, composer, 48
        )
        composer.endReplaceableGroup()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(ListItemRecompose(item, index, selectedIndex, onSelect, changed))
}

/**
 * Drives the media player from the playback and lifecycle events.
 */
fun showPlayerControls(changed: Int, composer: T.p_2) {
    composer.startRestartGroup(-1148610010)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The CalendarViewModel is obtained through a.a_2.r1 with null owner and extras and the
        // value 30, unlike showViewModelScreen, which resolves its owner explicitly.
        val viewModel = a.a_2.r1(CalendarViewModel::class.java, null, null, composer, 30) as CalendarViewModel
        val eventsState = T.q_2.w(viewModel.events, composer)
        val context = composer.consume(androidx.compose.ui.platform.S_2.b) as Context
        composer.startReplaceableGroup(-1296452208)
        var o = composer.rememberedValue()
        val emptyMarker = T.l_2.a
        if (o == emptyMarker) {
            // The MediaPlayer is constructed only inside the marker check, so one player belongs
            // to this slot for its whole life, and the release, playback and dispose blocks all
            // receive the same holder.
            o = T.q_2.M(MediaPlayer(), T.Q_2.e)
            composer.updateRememberedValue(o)
        }
        val playerState = o as T.W_2
        composer.endReplaceableGroup()
        val lifecycleState = T.q_2.w(
            (ServiceLocator.get(LifecycleViewModel::class.java) as LifecycleViewModel).events, composer
        )
        val lifecycleEvent = lifecycleState.value as AppEvent
        composer.startReplaceableGroup(-1296442843)
        // The release coroutine is rebuilt when the lifecycle holder or the view model differs,
        // and it is passed to launchOnChange with the current lifecycle event.
        val changedLifecycle = composer.changed(lifecycleState) or composer.changedInstance(viewModel)
        var o1 = composer.rememberedValue()
        if (changedLifecycle || o1 == emptyMarker) {
            o1 = PlayerReleaseCoroutine(playerState, viewModel, lifecycleState, null)
            composer.updateRememberedValue(o1)
        }
        val lifecycleBlock = o1 as xb.e_2<*, *, *>
        composer.endReplaceableGroup()
        LifecycleEffects.launchOnChange(lifecycleEvent, lifecycleBlock, composer, 0)
        val playbackEvent = eventsState.value as AppEvent
        composer.startReplaceableGroup(-1296435745)
        // The playback block is rebuilt on a new events holder or context, and launchOnChange
        // receives it together with the current playback event.
        val changedEvents = composer.changed(eventsState) or composer.changedInstance(context)
        var o2 = composer.rememberedValue()
        if (changedEvents || o2 == emptyMarker) {
            o2 = PlayAudioCoroutine(playerState, eventsState, context, null)
            composer.updateRememberedValue(o2)
        }
        val playBlock = o2 as xb.e_2<*, *, *>
        composer.endReplaceableGroup()
        LifecycleEffects.launchOnChange(playbackEvent, playBlock, composer, 0)
        composer.startReplaceableGroup(-1296424850)
        val changedVm = composer.changedInstance(viewModel)
        var o3 = composer.rememberedValue()
        if (changedVm || o3 == emptyMarker) {
            // The dispose action captures the same player holder and the view model, and it is
            // passed to observeLifecycle with the same 6 and 2 that showProgressBar uses.
            o3 = PlayerDisposeAction(9, playerState, viewModel)
            composer.updateRememberedValue(o3)
        }
        val onDispose = o3 as xb.a_2<*>
        composer.endReplaceableGroup()
        LifecycleEffects.observeLifecycle(6, 2, composer, null, onDispose)
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(PlayerControlsRecompose(changed, 3))
}

/**
 * Returns the bit position of a single-bit value from 1 to 256, so 32 gives 5 and 256 gives 8.
 */
fun log2Index(value: Int): Int {
    return when (value) {
        // Only the nine listed powers of two are accepted. Zero, negatives, 512 and any value with
        // several bits set, such as 3, reach the else branch and throw IllegalArgumentException,
        // whose message f1.c_2.f builds from the value and a fixed text.
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException(f1.c_2.f(value, "type needs to be >= FIRST and <= LAST, type="))
    }
}

/**
 * Merges two strings by taking characters alternately, starting with first; "ace" and "bd" give
 * "abcde", and two empty strings give an empty string.
 */
fun interleave(first: String, second: String): String {
    val diff = first.length - second.length
    // first must be as long as second or exactly one character longer; any other difference, such
    // as second being longer, throws IllegalArgumentException.
    if (diff < 0 || diff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    // The builder is sized to the exact combined length, since every character of both strings is
    // appended once.
    val sb = StringBuilder(first.length + second.length)
    for (i in first.indices) {
        sb.append(first[i])
        // This check matters only on the last pass when first is one longer, where second has no
        // character at index i.
        if (second.length > i) {
            sb.append(second[i])
        }
    }
    return sb.toString()
}
