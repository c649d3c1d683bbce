/*
 * Packs many unrelated callbacks into one Function1 and picks the behaviour by caseIndex. Each
 * branch casts the captured target and state, plus the invocation argument p1, to the types it
 * needs. Branches cover building a Lottie view, lifecycle reactions, navigation options, DAO
 * inserts, ad loading, and an integrity check guarding a calendar reminder save. Every cast is
 * unchecked, so a caseIndex paired with the wrong argument types ends in ClassCastException. Most
 * branches return Unit, the DAO inserts return null, and a few return a newly built helper object.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.ads.AdSizeProvider
import app.analytics2.AdPolicy
import app.analytics2.LayoutListener
import app.analytics2.ComposeHelpers.openBibleActivity
import backup.BackupDataBean
import app.bible.bean.BookReadBean
import app.bible.bean.BookReadDurationBean
import app.bible.bean.ChapterShowBean
import app.bible.bean.MoodRecordBean
import app.bible.bean.PrayerRecordBean
import app.bible.bean.SearchVerseRecordBean
import app.calendar.CalendarViewModel
import app.calendar.ReminderOffsetSaver
import app.core.CalendarUtils
import androidx.sqlite.SQLiteConnection as EventPayload
import app.downloads.DownloadComposables
import app.downloads.DownloadViewModel
import app.downloads.LazyItemContent
import app.guide.GuideViewModel
import app.guide.ShareResult
import app.guide.BibleScreens.openVerseReference
import app.integrity.IntegrityChecker
import app.language.AdHost
import app.model.ListState
import app.navigation.RouteConfig
import app.permission.PermissionCallback
import app.permission.PermissionHelper
import app.plan.BooleanEmitter
import app.plan.emitFlag
import app.plan.emitExporting
import app.plan.PlanViewModel2
import app.plan3.PlanRecordBean
import holy.bible.kjv.verse.audio.data.source.PlanRecordDao
import app.quiz.AnalyticsRunnable
import app.quiz.ClearCallbackDisposable
import holy.bible.kjv.verse.audio.data.source.BackupDataDao as AdRequestHolder
import holy.bible.kjv.verse.audio.data.source.BookReadDurationDao as AsyncCodecAdapterBuilder
import holy.bible.kjv.verse.audio.data.source.BookReadDao as BannerHolder
import holy.bible.kjv.verse.audio.data.source.MoodRecordDao as InterstitialHolder
import holy.bible.kjv.verse.audio.data.source.PrayerRecordDao as MatcherHolder
import holy.bible.kjv.verse.audio.data.source.SearchVerseRecordDao as PsStreamReader
import app.ads.ui.AdScreens.enterFullScreen
import app.security2.SignatureVerifier
import app.startup.MainViewModel
import app.startup.ToggleCoroutine
import java.lang.Runnable as Runnable_Task
import com.google.accompanist.systemuicontroller.SystemUiController as TimerController
import app.ui.tasks.HandlerHolder
import app.ui.ConstantArgInvoker as ClickListener
import app.ui.ConstantArgInvoker as ErrorListener
import app.util.launchIo
import app.ui5.AdsHelper
import app.ui6.AppScreensKt.launchCollect
import app.ui6.AppScreensKt.showPolicyToast as showFeedbackToast
import app.ui8.BibleViewModel
import app.ui8.ScrollDirection
import app.ui8.SessionCacheCleaner
import app.ui8.StateUpdater
import com.airbnb.lottie.LottieAnimationView
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hf
import com.inmobi.media.Jc
import com.inmobi.media.gi
import com.inmobi.media.lk
import com.inmobi.media.xa_2
import java.util.Arrays

/**
 * target and state are kept as Any? and read differently per branch; in case 1, for example,
 * target is a MainViewModel and state an Activity.
 */
class SwitchCallback(
    val caseIndex: Int,
    val target: Any?,
    val state: Any?,
) : Function1<Any?, Any?> {

    /**
     * This constructor takes state before target and swaps them into the primary constructor, so
     * call sites must use the matching order.
     */
    constructor(caseIndex: Int, state: MutableState<*>, target: Any?) : this(caseIndex, target, state as Any?)

    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Case 0 expects p1 to be a Context and target a no-argument function, which runs when the
        // animation ends; composition caching is turned off.
        0 -> {
            p1 as Context
            LottieAnimationView(p1).apply {
                setAnimation("lottie/prayersuccess/pray_success_light.json")
                setCacheComposition(false)
                setImageAssetsFolder("lottie/prayersuccess/image/")
                val onFinished = this@SwitchCallback.target as Function0<*>
                val listener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onFinished.invoke()
                    }
                }
                addAnimatorListener(listener)
                // state receives the view only after the end listener is attached and playback has started.
                playAnimation()
                (this@SwitchCallback.state as MutableState<Any?>).value = this
            }

        }

        // Case 1 only casts p1. It starts collection on the MainViewModel, shows the toast with
        // true, then opens the Bible activity from the Activity in state.
        1 -> {
            p1 as Boolean
            launchCollect(target as MainViewModel)
            state as Activity
            showFeedbackToast(state, true)
            openBibleActivity(state)
            Unit

        }

        // Case 2 saves an Int offset only after the integrity checks pass. Any mismatch or
        // exception leads to IntegrityChecker.halt() followed by a thrown NullPointerException.
        2 -> {
            val value = p1 as Int
            val random = IntegrityChecker.random
            val context = target as Context
            try {
                val str = IntegrityChecker.readChecksum(context)
                // Takes the 31 characters at indices 1561 to 1591, the same length as the expected
                // value. A shorter checksum throws, and the catch handles that like a mismatch.
                val rawString = str.substring(1561, 1592)
                val converted = rawString.toByteArray(Charsets.UTF_8)
                val expected = "bc01a007e924af3e4a2606236123d25".toByteArray(Charsets.UTF_8)
                // Either compares a random-length prefix or the whole value
                if (System.currentTimeMillis() % 2 == 0L) {
                    // iterations lies in 0 until size/2, and the loop is inclusive. With 31 bytes,
                    // size/2 is 15, so between 1 and 15 leading bytes are compared.
                    val iterations = random.nextInt(0, converted.size / 2)
                    var isMatching = true
                    for (i in 0..iterations) {
                        if (converted[i].toInt() != expected[i].toInt()) {
                            isMatching = false
                            break
                        }
                    }
                    if (!isMatching) {
                        IntegrityChecker.halt()
                        throw java.lang.NullPointerException()
                    }
                } else {
                    // The parity of the current millisecond decides the branch; here every byte
                    // must match.
                    val isVerified2 = Arrays.equals(expected, converted)
                    if (!isVerified2) {
                        IntegrityChecker.halt()
                        throw java.lang.NullPointerException()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                IntegrityChecker.halt()
                throw java.lang.NullPointerException()
            }
            // Reached only when the checksum comparison finished without throwing.
            SignatureVerifier.verifySignature(context)
            state as CalendarViewModel
            launchIo(state.viewModelScope) { ReminderOffsetSaver.run(state, value) }
            Unit

        }

        // Case 3 sets bookmark visibility from p1 and clears the selection before showing the
        // chapter currently held in state.
        3 -> {
            p1 as Boolean
            (target as BibleViewModel).setBookmarkVisible(p1)
            target.clearSelection()
            target.showChapter((state as MutableState<Any?>).value as ChapterShowBean)
            Unit

        }

        // Case 4 stores half of p1.width, converted to Dp in the density scope given by target,
        // into state. A width of 300 becomes 150 before conversion.
        4 -> {
            p1 as k0.d_2
            (state as MutableState<Any?>).value =
                T0.e_2(with(target as T0.b_2) { (p1.width / 2).toFloat().toDp() }.value)
            Unit

        }

        // Case 5 acts on two events. On ON_RESUME, and only while the Boolean in state is true, it
        // launches emitFlag(true) and a BooleanEmitter with false. On ON_STOP it launches
        // emitExporting(false). Any other event does nothing.
        5 -> {
            p1 as Lifecycle.Event
            target as PlanViewModel2
            if (p1 == Lifecycle.Event.ON_RESUME && (state as MutableState<Boolean>).value) {
                launchIo(target.viewModelScope) { target.emitFlag(true) }
                launchIo(target.viewModelScope, BooleanEmitter(target, false, null))
            }
            if (p1 == Lifecycle.Event.ON_STOP) {
                launchIo(target.viewModelScope) { target.emitExporting(false) }
            }
            Unit

        }

        // Cases 6 and 13 to 19 insert the entity in state through the DAO's insertAdapter, using
        // the connection in p1. Case 15 inserts a whole list. Each returns null.
        6 -> {
            (target as PlanRecordDao)
                .insertAdapter.insert(p1 as EventPayload, state as PlanRecordBean)
            null

        }

        // Case 7 removes the Runnable in state from the holder's handler, so a posted task that
        // has not run yet is dropped.
        7 -> {
            (target as HandlerHolder).handler.removeCallbacks(state as Runnable_Task)
            Unit

        }

        // Case 8 marks the shared ad state ready and initialises AdSizeProvider with two
        // ConstantArgInvoker wrappers around the callback, built with 5 and 1. If an ad is already
        // loaded, the callback gets true at once.
        8 -> {
            val activity = target as Activity
            val callback = state as Function1<Any?, Any?>
            try {
                CalendarUtils.current().ready = true
                AdSizeProvider.init(
                    activity,
                    ClickListener(callback, 5),
                    ErrorListener(callback, 1)
                )
                if (CalendarUtils.current().loadedAd != null) {
                    CalendarUtils.current()
                    callback.invoke(true)
                } else {
                    // Without a loaded ad, the callback first gets false. Then, unless the user is
                    // ad-free, the listener hears of a failure when loading is not allowed, or of
                    // readiness if an ad appeared meanwhile; otherwise a load starts.
                    callback.invoke(false)
                    if (CalendarUtils.current().ready) {
                        val adState = CalendarUtils.current()
                        if (adState.ready && !AdPolicy.instance.isAdFree()) {
                            if (!CalendarUtils.canLoadAd(activity)) {
                                adState.listener?.onLoadFailed()
                            } else if (adState.loadedAd != null) {
                                adState.listener?.onAdReady(null)
                            } else {
                                adState.loadAd(activity)
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Exceptions are only printed; a ClearCallbackDisposable is returned either way.
                e.printStackTrace()
            }
            ClearCallbackDisposable(0)

        }

        9 -> {
            // Case 9 only casts the PermissionHelper in state and reports a null result to the
            // PermissionCallback.
            state as PermissionHelper
            (target as PermissionCallback).onResult(null)
            Unit

        }

        10 -> {
            // Case 10 fills navigation options in p1. A blank target route throws
            // IllegalArgumentException before any option is set.
            p1 as g3.E_2
            state as RouteConfig
            target as String
            if (target.isBlank()) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            } else {
                // popUpTo clears inclusive first, then sets it from state.inclusive, while
                // saveState keeps its default.
                p1.popUpTo(target) { inclusive = state.inclusive }
            }
            // singleTop is copied from state whether or not popUpTo ran with inclusive.
            p1.launchSingleTop = state.singleTop
            Unit

        }

        11 -> {
            // Case 11 enters full screen again on every ON_RESUME, using the system UI controller
            // in state.
            p1 as Lifecycle.Event
            if (p1 == Lifecycle.Event.ON_RESUME) {
                enterFullScreen(target as Activity, state as TimerController)
            }
            Unit

        }

        12 -> {
            // Case 12 attaches a layout listener that writes into the Int state. If registering
            // fails, the error is printed and the CleanupAction holding the view and listener is
            // still returned.
            val listener = LayoutListener((target as View), state as MutableState<Int>)
            try {
                target.viewTreeObserver.addOnGlobalLayoutListener(listener)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            CleanupAction(6, (target as View), listener)

        }

        13 -> {
            (target as AdRequestHolder)
                .insertAdapter.insert(p1 as EventPayload, state as BackupDataBean)
            null

        }
        14 -> {
            (target as BannerHolder)
                .insertAdapter.insert(p1 as EventPayload, state as BookReadBean)
            null

        }
        15 -> {
            (target as AsyncCodecAdapterBuilder)
                .insertAdapter.insert(p1 as EventPayload, state as ArrayList<BookReadDurationBean>)
            null

        }
        16 -> {
            (target as AsyncCodecAdapterBuilder)
                .insertAdapter.insert(p1 as EventPayload, state as BookReadDurationBean)
            null

        }
        17 -> {
            (target as InterstitialHolder)
                .insertAdapter.insert(p1 as EventPayload, state as MoodRecordBean)
            null

        }
        18 -> {
            (target as MatcherHolder)
                .insertAdapter.insert(p1 as EventPayload, state as PrayerRecordBean)
            null

        }
        19 -> {
            (target as PsStreamReader)
                .insertAdapter.insert(p1 as EventPayload, state as SearchVerseRecordBean)
            null

        }
        // Cases 20 to 23 pass target, state and p1 to the library helpers and return their
        // results.
        20 -> Jc.a(target as Jc, state as AdMetaInfo, p1 as InMobiNative)

        21 -> Jc.a(target as Jc, state as lk, p1 as InMobiNative)

        22 -> Jc.a(target as Jc, state as InMobiAdRequestStatus, p1 as InMobiNative)

        23 -> xa_2.a(target as xa_2, state as Hf, p1 as gi)

        24 -> {
            // Case 24 passes guide_verse_click to A_2.k0 and then opens the reference given in p1,
            // with the MainViewModel in state.
            val reference = p1 as String
            target as Context
            androidx.work.A_2.k0(target, "guide_verse_click", null)
            openVerseReference(target, reference, state as MainViewModel)
            Unit
        }

        25 -> {
            // Case 25 creates the shared AdManager on first use. Every call replaces its callback
            // with a new AdHost built from the guide and main view models.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(0)
            }
            AdManager.instance!!.callback = (
                AdHost(
                    3, target as GuideViewModel,
                    state as MainViewModel
                )
            )
            ShareResult()
        }

        26 -> {
            // Case 26 sets translationY on p1 from the value in target and alpha from the value in
            // state, each converted from any Number to Float.
            p1 as l0.I_2
            p1.translationY = ((target as y.H_2).value as Number).toFloat()
            p1.alpha = ((state as y.H_2).value as Number).toFloat()
            Unit

        }

        27 -> {
            // Case 27 reports true at once when the app config is ready. Otherwise it registers an
            // AnalyticsRunnable around the callback and starts loading from the Activity in state
            // only if the config is not loaded yet.
            AdSizeProvider.instance
            val isReady = AdsHelper.getAppConfig().isReady()
            target as BooleanCallback
            if (isReady) {
                target.invoke(true)
            } else {
                AdsHelper.getAppConfig().setListener(
                    AnalyticsRunnable(
                        target,
                        2
                    )
                )
                if (!AdsHelper.getAppConfig().loaded) {
                    AdsHelper.getAppConfig().start(state as Activity)
                }
            }
            SessionCacheCleaner(0)

        }

        28 -> {
            p1 as ScrollDirection
            // Case 28 treats UP and LAST_ITEM as upward. Any other direction sets the Boolean in
            // state to true, and nothing here sets it back.
            val isUpward = p1 == ScrollDirection.UP || p1 == ScrollDirection.LAST_ITEM
            launchIo(
                (target as MainViewModel).viewModelScope,
                ToggleCoroutine(target, isUpward, null)
            )
            if (p1 != ScrollDirection.UP && p1 != ScrollDirection.LAST_ITEM) {
                (state as MutableState<Boolean>).value = true
            }
            Unit

        }

        else -> {
            // Any other caseIndex emits one lazy item per entry of the current ListState, read
            // once per call, and then a single trailing item.
            p1 as LazyListScope
            state as MutableState<ListState>
            val listState = state.value
            E.h_2.A0(
                p1, listState.items.size,
                StateUpdater(
                    state as MutableState<Any?>,
                    9
                ), b0.a_2(
                    -680069035, LazyItemContent(
                        (target as DownloadViewModel),
                        state,
                        0,
                    ), true
                ), 4
            )
            E.h_2.z0(
                p1, null, DownloadComposables.trailingItem, 3
            )
            Unit

        }

    }

}
