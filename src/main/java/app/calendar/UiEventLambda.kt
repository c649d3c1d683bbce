/*
 * Packs many small UI callbacks into one single-argument function object. payloadType selects a
 * branch of invoke, and primary, secondary and tertiary hold that branch's captured objects, which
 * are cast back on each call. The four constructors differ only in which argument goes to which
 * field; two of them fix payloadType themselves. Branches update Compose state, launch view-model
 * coroutines, log analytics through A_2, add lazy-list items, or forward to library helpers. The
 * invoke argument and the captured objects must have the types the chosen branch casts to, or a
 * ClassCastException is thrown.
 */
package app.calendar

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.compose.ui.platform.F0_2
import androidx.compose.ui.platform.g0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import animation.AnimationValue
import app.R
import app.ads.AdDebugUtils
import app.ads.AdSizeProvider
import app.ads.banner.BannerAdSlot
import app.aichat.ListItem
import app.bible.bean.VerseShowSetting
import app.downloads.FontSize
import app.downloads.FontSizeListFooter
import app.downloads.FontSizeOption
import app.downloads.VoiceListFooter
import app.downloads.VoiceType
import app.flow.CacheClearCallback
import app.guide.GuideViewModel
import app.guide.VerseViewModel
import app.plan.ItemRenderer
import app.startup.MainViewModel
import app.startup.ApplyThemeContinuation
import app.startup.EmitTrueN
import app.ui.PermissionGrantCallback
import app.ui.SetStateAction
import app.ui.StateHolder
import app.ui.UpdateDarkModeCoroutine
import app.ui6.AppScreensKt
import app.ui8.BibleViewModel
import app.ui8.InputDialogState
import app.ui8.LoadState
import app.ui8.SingletonLambdas
import app.ui8.StopPlaybackJob
import app.ui8.ThemeSingletons
import app.ui9.ShareAction
import app.ui9.ShareRowHeader
import app.util2.TypefaceCompatBase
import app.verses.ui.VerseComposablesKt
import app.ui.util.ViewUtilsBase
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Aa_2
import com.inmobi.media.Jc
import com.inmobi.media.de
import androidx.compose.runtime.internal.ComposableLambda
import coroutines.ActionCallbacks
import effects.DisposeResult
import focus.FocusHandle
import androidx.compose.ui.graphics.GraphicsLayerScope
import input.KeyboardCommand
import input.TextValue
import java.util.concurrent.TimeUnit
import jobs.ContinuationHandle
import kotlin.jvm.internal.Ref
import layout.Coordinates
import layout.LayoutMeasure
import androidx.compose.foundation.lazy.LazyListScope
import listeners.MainEventListener
import navigation.BackStack
import notes.NoteState
import pager.PageState
import registry.CallbackRegistry
import androidx.compose.runtime.MutableIntState as IntValueState
import androidx.compose.runtime.MutableState
import runtime.PageCountState
import text.TextRanges

class UiEventLambda : (Any?) -> Any? {
    val payloadType: Int
    val secondary: Any?
    val tertiary: Any?
    val primary: Any?

    constructor(secondary: Any?, tertiary: Any?, primary: MutableState<*>, payloadType: Int) {
        this.payloadType = payloadType
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /**
     * Plain positional form. The constructor above fills the same fields but takes the
     * MutableState as its third argument and stores it in primary.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, payloadType: Int) {
        this.payloadType = payloadType
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Fixes branch 11: the list item supplies the suggestions, the view model sends the chosen
     * one, and the context is used for the analytics event.
     */
    constructor(listItem: ListItem, context: Context, viewModel: GuideViewModel) {
        payloadType = 11
        primary = listItem
        tertiary = context
        secondary = viewModel
    }

    /**
     * Fixes branch 6. The callback goes to secondary, where it is called with an empty string when
     * the dialog answer is false.
     */
    constructor(callback: Function1<*, *>, primary: MutableState<*>, tertiary: MutableState<*>) {
        payloadType = 6
        secondary = callback
        this.primary = primary
        this.tertiary = tertiary
    }

    override fun invoke(value: Any?): Any? {
        when (payloadType) {
            0 -> {
                // The grant result is written to state before both view models refresh, so their
                // refreshes run after the state change.
                val granted = value as Boolean
                (primary as MutableState<Boolean>).value = granted
                (secondary as GuideViewModel).refreshPremium()
                (tertiary as VerseViewModel).refreshFlag()
                return Unit
            }
            1 -> {
                val isGranted = value as Boolean
                val vm = primary as MainViewModel
                // The theme and EmitTrueN jobs start whether or not permission was granted; only
                // the four calendar jobs below depend on the grant.
                ViewUtilsBase.launchBackground(vm.viewModelScope, ApplyThemeContinuation(vm, null))
                ViewUtilsBase.launch(vm.viewModelScope, EmitTrueN(vm, null))
                if (isGranted) {
                    val calendarVm = secondary as CalendarViewModel
                    ViewUtilsBase.launch(calendarVm.viewModelScope, FetchPlanCoroutine(calendarVm, null))
                    ViewUtilsBase.launchBackground(calendarVm.viewModelScope, ComputeDailyCountCoroutine(calendarVm, null))
                    ViewUtilsBase.launchBackground(calendarVm.viewModelScope, StreakCounter(calendarVm, null))
                    ViewUtilsBase.launch(calendarVm.viewModelScope, NotificationStatusCollector(calendarVm, null))
                }
                AppScreensKt.launchCollect(vm)
                val ctx = tertiary as Context
                try {
                    // Picks the music_on or music_off text from the grant result. An exception
                    // from getString or the toast is printed and does not affect the jobs already
                    // launched.
                    val msg = if (isGranted) ctx.getString(R.string.music_on) else ctx.getString(R.string.music_off)
                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
            2 -> {
                val isOn = value as Boolean
                (primary as MutableState<Boolean>).value = isOn
                val vm = secondary as MainViewModel
                ViewUtilsBase.launch(vm.viewModelScope, UpdateDarkModeCoroutine(vm, isOn, null))
                // The event is logged only when dark mode is switched on and a context was
                // captured.
                if (isOn) {
                    val ctx = tertiary as Context?
                    if (ctx != null) {
                        try {
                            val b = Bundle()
                            b.putString("item_id", "settings")
                            A_2.j0(ctx, "darkmode_choose", b)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val ctx = secondary as Context
                // With the permission present, the state returned by the SetStateAction goes to
                // onPermissionGranted; otherwise the denial handler runs with the context.
                if (VerseComposablesKt.hasPermission(ctx)) {
                    AdDebugUtils.onPermissionGranted((tertiary as SetStateAction).invoke() as MutableState<*>)
                } else {
                    TypefaceCompatBase.onPermissionDenied(ctx)
                }
                (primary as MutableState<Boolean>).value = false
                return Unit
            }
            4 -> {
                val event = value as Lifecycle.Event
                // The stored start time lives in the state's longValue, which ON_START overwrites
                // and ON_STOP reads.
                val reading = secondary as PageCountState
                // Reports whole seconds since the last stored start time. For example, a diff of
                // 65,500,000,000 ns is truncated to 65.
                if (event == Lifecycle.Event.ON_STOP) {
                    val diff = System.nanoTime() - reading.longValue
                    val readingTime = TimeUnit.NANOSECONDS.toSeconds(diff).toInt()
                    (primary as (Int) -> Unit)(readingTime)
                }
                // The callback gets a second nanoTime reading, taken just after the stored one, so
                // the two may differ slightly.
                if (event == Lifecycle.Event.ON_START) {
                    reading.longValue = System.nanoTime()
                    (tertiary as (Long) -> Unit)(System.nanoTime())
                }
                return Unit
            }
            5 -> {
                val boundsState = primary as MutableState<Any?>
                val heightState = secondary as IntValueState
                val measuredState = tertiary as MutableState<Boolean>
                val insets = value as Coordinates
                // measuredState is set last, so it becomes true only when both the bounds and the
                // height were read without an exception.
                try {
                    boundsState.value = LayoutMeasure.boundsOf(insets)
                    heightState.intValue = LayoutMeasure.sizeOf(insets).height()
                    measuredState.value = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
            6 -> {
                // A true answer raises the counter, for example from 2 to 3. A false answer calls
                // the callback instead. The dialog state is cleared in both cases.
                if (value as Boolean) {
                    (primary as MutableState<Int>).value = (primary as MutableState<Int>).value + 1
                } else {
                    (secondary as (String) -> Unit)("")
                }
                (tertiary as MutableState<Boolean>).value = false
                return Unit
            }
            7 -> {
                val vm = secondary as MainViewModel
                val context = tertiary as Context
                // Storing the listener in the global CallbackRegistry replaces any listener set
                // there before; primary runs only afterwards.
                val listener = MainEventListener(vm, context)
                CallbackRegistry.listener = listener
                (primary as () -> Unit)()
                // Returns a disposal result instead of Unit, so this branch serves as an effect
                // body.
                return DisposeResult(0)
            }
            8 -> {
                // Forwards to Aa_2.a and returns its result; the invoke argument must be the
                // Throwable.
                return Aa_2.a(primary as Aa_2, secondary as String, tertiary as ContinuationHandle, value as Throwable)
            }
            9 -> {
                // Forwards to Jc.a and returns its result; the invoke argument must be the
                // InMobiNative ad.
                return Jc.a(primary as Jc, secondary as de, tertiary as AdMetaInfo, value as InMobiNative)
            }
            10 -> {
                val shown = primary as MutableState<Boolean>
                // Only the "home" placement loads a banner. Any other or null placement leaves the
                // state unchanged and only returns the callback.
                if ((secondary as String?) == "home") {
                    // Each use of the shared BannerAdSlot is preceded by a check that creates
                    // BannerAdSlot(0) when the instance is null.
                    if (BannerAdSlot.instance == null) {
                        BannerAdSlot.instance = BannerAdSlot(0)
                    }
                    // An ad that is already loaded shows at once. Otherwise a load starts and a
                    // PermissionGrantCallback bound to the same state is set as the listener.
                    if (BannerAdSlot.instance!!.ad != null) {
                        shown.value = true
                    } else {
                        if (BannerAdSlot.instance == null) {
                            BannerAdSlot.instance = BannerAdSlot(0)
                        }
                        BannerAdSlot.instance!!.loadBanner(tertiary as Activity)
                        if (BannerAdSlot.instance == null) {
                            BannerAdSlot.instance = BannerAdSlot(0)
                        }
                        val cb = PermissionGrantCallback(shown, 2)
                        BannerAdSlot.instance!!.listener = cb
                    }
                }
                shown.value
                return CacheClearCallback()
            }
            11 -> {
                val text = value as String
                val suggestions = (primary as ListItem).suggestions
                // indexOf gives -1 for text not in the list, so that case logs "0". Otherwise the
                // logged index is 1-based, so the third suggestion logs "3".
                val idx = suggestions.indexOf(text)
                val indexStr = (idx + 1).toString()
                A_2.k0(tertiary as Context, "guide_suggestion_click", indexStr)
                GuideViewModel.sendMessage(secondary as GuideViewModel, text)
                return Unit
            }
            12 -> {
                val scope = value as GraphicsLayerScope
                // Both axes use the same product of the animated value and the scale state; a
                // value of 0.5 with a scale of 2 gives 1.0 on each axis.
                val scale = ((secondary as StateHolder).value as Number).toFloat()
                val tx = (primary as AnimationValue).value
                scope.scaleX = (tx as Number).toFloat() * scale
                val scale2 = ((secondary as StateHolder).value as Number).toFloat()
                val ty = (primary as AnimationValue).value
                scope.scaleY = (ty as Number).toFloat() * scale2
                val alpha = (tertiary as StateHolder).value
                scope.alpha = (alpha as Number).toFloat()
                return Unit
            }
            13 -> {
                val liturgicalDay = value as Int
                val sitePage = tertiary as BibleViewModel
                val selectedMap = secondary as PageState
                // The selected day is captured when the job is built, then launched in the
                // ActionCallbacks scope.
                val runnable = StopPlaybackJob(selectedMap, liturgicalDay, sitePage, null)
                ViewUtilsBase.launch(primary as ActionCallbacks, runnable)
                return Unit
            }
            14 -> {
                val scope = value as LazyListScope
                val noteList = primary as NoteState
                // The item count is read when this builder runs, and the footer is added as one
                // extra item after all note rows.
                val size = noteList.items.size
                val vm = tertiary as MainViewModel
                val backStack = secondary as BackStack
                val composable = ComposableLambda(
                    -663323253,
                    ItemRenderer(noteList, backStack, vm, 1),
                    true
                )
                scope.items(size, itemContent = composable)
                scope.item(content = SingletonLambdas.footer)
                return Unit
            }
            15 -> {
                val query = value as String
                // The state is read through the Ref's element, so the current element at call time
                // is updated.
                val state = (primary as Ref.ObjectRef<*>).element as MutableState<Any?>
                val length = query.length
                // The cursor goes to the end of the query; "abc" gives a collapsed range of (3,
                // 3).
                val endPos = TextRanges.of(length, length)
                val newValue = TextValue(query, endPos, 4)
                state.value = newValue

                // The keyboard is hidden only when a controller was captured, but focus is cleared
                // in every case.
                val keyboard = secondary as F0_2?
                if (keyboard != null) {
                    (keyboard as g0_2).a.a.a(KeyboardCommand.HideKeyboard)
                }
                FocusHandle.clear(tertiary as FocusHandle)
                return Unit
            }
            16 -> {
                val verseStr = value as String
                // The dialog's current position is read now and passed, with the verse text, to
                // the LoadState job.
                val onWidget = (primary as InputDialogState).position
                val viewModel = secondary as BibleViewModel
                val showSetting = tertiary as VerseShowSetting
                ViewUtilsBase.launch(
                    viewModel.viewModelScope,
                    LoadState(showSetting, verseStr, viewModel, onWidget, null)
                )
                return Unit
            }
            17 -> {
                val lazyScope = value as LazyListScope
                val list = primary as List<*>
                val itemsCount = list.size
                val collapsedStates = secondary as (Any?) -> Any?
                val itemContent = tertiary as Function2<*, *, *>
                // Builds one row per list element with ItemRenderer variant 2, followed by a
                // single footer item.
                val composable = ComposableLambda(
                    -1797800543,
                    ItemRenderer(list, collapsedStates, itemContent, 2),
                    true
                )
                lazyScope.items(itemsCount, itemContent = composable)
                lazyScope.item(content = ThemeSingletons.footer)
                return Unit
            }
            18 -> {
                val fontSize = value as FontSize
                (primary as MutableState<Any?>).value = fontSize
                (secondary as (Any?) -> Any?)(fontSize)
                (tertiary as SetStateAction).invoke()
                return Unit
            }
            19 -> {
                val scope = value as LazyListScope
                // Shows one row per FontSizeOption entry, plus the footer.
                val tabsCount = FontSizeOption.values().size
                val contentTypeFn = tertiary as SetStateAction
                val expandedState = primary as MutableState<Any?>
                val pagerState = secondary as (Any?) -> Any?
                val composable = ComposableLambda(
                    2002698460,
                    ItemRenderer(pagerState, contentTypeFn, expandedState, 3),
                    true
                )
                scope.items(tabsCount, itemContent = composable)
                scope.item(content = FontSizeListFooter.content)
                return Unit
            }
            20 -> {
                val v = value as VoiceType
                // Only FEMALE_VOICE logs "female"; every other VoiceType logs "male".
                val type = if (v == VoiceType.FEMALE_VOICE) "female" else "male"
                val ctx = secondary as Context?
                if (ctx != null) {
                    try {
                        val b = Bundle()
                        b.putString("item_id", type)
                        A_2.j0(ctx, "voice_choose", b)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                (tertiary as (Any?) -> Any?)(v.code)
                (primary as MutableState<Boolean>).value = false
                return Unit
            }
            21 -> {
                val scope = value as LazyListScope
                // Shows one row per VoiceType entry, rendered by ItemRenderer variant 4, plus the
                // footer.
                val voiceCount = VoiceType.values().size
                val expandedState = tertiary as () -> Any?
                val callback = primary as MutableState<Any?>
                val availableVoices = secondary as (Any?) -> Any?
                val itemContent = ComposableLambda(
                    360926998,
                    ItemRenderer(availableVoices, expandedState, callback, 4),
                    true
                )
                scope.items(voiceCount, itemContent = itemContent)
                scope.item(content = VoiceListFooter.content)
                return Unit
            }
            22 -> {
                return shareRows(value, primary, secondary, tertiary)
            }
            else -> {
                // Covers every payloadType not matched above. The value is the new checked flag.
                val checked = value as Boolean
                val text = tertiary as String
                val context = secondary as Context
                // The "Save" action runs with the captured text before the checked state is
                // updated.
                VerseComposablesKt.handleAction(context, "Save", text)
                (primary as MutableState<Boolean>).value = checked
                // A context that is not an Activity gives null here, which is then passed to
                // showAd.
                val act = context as? Activity
                AdSizeProvider.showAd(act)
                return Unit
            }
        }
    }
}
