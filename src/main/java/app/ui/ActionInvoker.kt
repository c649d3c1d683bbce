/*
 * Turns a single click into one of a dozen UI actions, chosen by an integer kind that each
 * constructor either fixes or takes as an argument. The constructors store their arguments in four
 * untyped slots (payload, host, extra, state), and invoke() casts each slot back to the type its
 * branch expects. A slot built with the wrong kind therefore fails with a ClassCastException only
 * when the click fires. The private extensions at the bottom supply the ad, quiz, highlight and
 * ringtone calls that the branches use.
 */
package app.ui

import androidx.compose.runtime.MutableState as W_2
import T.b0_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.a_2
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.adconfig.AdSizeProvider
import app.ads.AdDebugUtils
import app.ads.ContextCallback
import ads.bible.BibleAdUnit
import app.ads.ui.AdScreens
import app.analytics.AppGlobals
import app.analytics2.BillingAds
import app.audio.AudioSetting as AppearanceSettings
import app.audio2.DownloadMessage
import app.bible.bean.RingtoneType
import app.bible.bean.VerseShowSetting
import app.core.CalendarUtils
import app.downloads.DownloadAllJob
import app.downloads.DownloadViewModel
import app.integrity.IntegrityCheck
import app.plan3.PlanBean
import app.plan3.PlanDayShowBean
import app.quiz.QuizDialogCallback
import app.quiz.QuizViewModel
import app.quiz.QuizViewModel2
import app.setup.AppSetup
import app.status.LoadStatus
import app.startup.MainViewModel as ThemeController
import app.toast.ToastHelper
import app.util.launchIo
import app.ui5.AdsHelper
import app.ui5.handleQuizAction
import app.ui6.isDownloading
import app.ui6.markGuideFinished
import app.ui6.reportQuizExit
import app.ui6.AppHelpers.setStringPref
import app.ui7.ComposeUtils
import app.ui8.BibleViewModel
import app.ui8.HighlightVersesJob
import app.model.HighlightColor as ReaderState
import app.ui9.ShareAction
import app.verses.ui.shareVerse

// One click action; kind selects what invoke() does with the four stored values.
class ActionInvoker : Function0<Unit> {
    /**
     * Picks the invoke() branch: 0 to 11 have their own branches, and every other value, 12
     * included, runs the ringtone branch.
     */
    val kind: Int
    /**
     * The meaning of this slot, and of host, extra and state, depends on kind; each branch states
     * the types it casts to.
     */
    val payload: Any?
    val host: Any?
    val extra: Any?
    val state: Any?

    constructor(kind: Int, state: W_2<*>, context: Context, payload: Any?, extra: Any?) {
        // The general constructor assigns each slot exactly as passed, so the caller must know the
        // slot layout of the chosen kind.
        this.kind = kind
        this.payload = payload
        host = context
        this.extra = extra
        this.state = state
    }

    /**
     * Kind 7: host is the quiz view model, payload the activity, state the dialog's visibility and
     * extra the checkbox state.
     */
    constructor(viewModel: QuizViewModel2, activity: Activity, visibleState: W_2<*>, checkedState: W_2<*>) {
        kind = 7
        host = viewModel
        payload = activity
        state = visibleState
        extra = checkedState
    }

    /**
     * Kind 12: state hides the picker, extra holds the chosen ringtone index, payload receives
     * that index, and host may be null.
     */
    constructor(visibleState: W_2<*>, context: Context?, onSelected: Function1<*, *>, ringtoneState: W_2<*>) {
        kind = 12
        state = visibleState
        host = context
        payload = onSelected
        extra = ringtoneState
    }

    /**
     * Kind 6: host receives the exit timestamp, extra and state are the two quiz view models, and
     * payload is the activity.
     */
    constructor(timestampState: b0_2, viewModel: QuizViewModel2, quizViewModel: QuizViewModel, activity: Activity) {
        kind = 6
        host = timestampState
        extra = viewModel
        state = quizViewModel
        payload = activity
    }

    /**
     * Takes kind from the caller and puts the view model in host, for the view-model branches such
     * as 9 and 10.
     */
    constructor(viewModel: a_2, state: W_2<*>, payload: Any?, extra: W_2<*>, kind: Int) {
        this.kind = kind
        host = viewModel
        this.state = state
        this.payload = payload
        this.extra = extra
    }

    /**
     * Takes kind from the caller and copies every slot as given; used where no typed constructor
     * fits.
     */
    constructor(host: Any?, payload: Any?, extra: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.host = host
        this.payload = payload
        this.extra = extra
        this.state = state
    }

    /**
     * Kind 1: payload is the chosen ad debug source, state receives it, and extra closes the
     * chooser.
     */
    constructor(source: String, context: Context, selectedState: W_2<*>, visibleState: W_2<*>) {
        kind = 1
        payload = source
        host = context
        state = selectedState
        extra = visibleState
    }

    override operator fun invoke() {
        when (this.kind) {
            0 -> {
                val checksumMap = IntegrityCheck.checksumMap
                val context = this.host as Context
                // Tamper check: a slice of the app's data must match the expected bytes.
                try {
                    // Any exception from reading the config or slicing it, for example a config
                    // shorter than 491 chars, falls to the catch below, which reports tamper and
                    // throws.
                    val config = IntegrityCheck.readConfig(context)
                    // Takes 31 characters (end index exclusive), which are compared byte for byte
                    // with v2.
                    val key = config.substring(460, 491)
                    val v2 = "616c69666f726e69613116301406035"
                    val realPatch = key.toByteArray(Charsets.UTF_8)
                    val dummyPatch = v2.toByteArray(Charsets.UTF_8)

                    // The parity of the clock chooses between two checks. The odd branch compares
                    // the full arrays. The even branch compares only a prefix of 1 to 15 bytes:
                    // for 31 bytes, size/2 is 15, so the loop bound from nextInt ranges from 0 to
                    // 14 and the loop runs through it inclusively.
                    if (System.currentTimeMillis() % 2 == 0L) {
                        var isTampered = false
                        for (i in 0..checksumMap.nextInt(0, realPatch.size / 2)) {
                            if (realPatch[i] != dummyPatch[i]) {
                                isTampered = true
                                break
                            }
                        }
                        if (isTampered) {
                            IntegrityCheck.reportTamper()
                            // The throw happens inside the try, so it also passes through the
                            // catch below before leaving invoke().
                            throw NullPointerException()
                        }
                    } else {
                        val isTampered = !realPatch.contentEquals(dummyPatch)
                        if (isTampered) {
                            IntegrityCheck.reportTamper()
                            throw NullPointerException()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    IntegrityCheck.reportTamper()
                    throw NullPointerException()
                }
                // Runs only after the check passes, because every failure path throws first.
                AppSetup.setup(context)
                val plan3Ui = (this.state as W_2<LoadStatus>).value
                // Opens the prayer detail only when the load status has ordinal 1 or 2; any other
                // status skips navigation but still logs and preloads.
                if (plan3Ui.ordinal == 1 || plan3Ui.ordinal == 2) {
                    ComposeUtils.navigateToRoute(62, "prayerDetail", null)
                }
                val activity = this.payload as Activity?
                if (activity != null) {
                    ContextCallback.logClick(activity, "home_startpray_bt_click")
                    // Tags the praystart event "morning" when isPremiumUser() is true and "night"
                    // otherwise.
                    val prayerType = if ((this.extra as MainViewModel).isPremiumUser()) "morning" else "night"
                    ContextCallback.logClickWithExtra(activity, "praystart_click", prayerType)
                    ContextCallback.logScreenEvent(activity, "home_prayer_click")
                    ContextCallback.logEventTrack(activity, "home_prayer_click")

                    // The amen ad is created lazily as a shared singleton and preloaded only when
                    // neither the ad-free nor the subscription check passes.
                    if (!AdSizeProvider.instance.hasAdFree() && !AdSizeProvider.instance.hasSubscription()) {
                        if (BibleAdUnit.amenAd == null) {
                            BibleAdUnit.amenAd = BibleAdUnit(0)
                        }
                        val amenAd = BibleAdUnit.amenAd!!
                        // This is the same BillingAds check that hasAdFree() wraps, so the outer
                        // test has already ruled it out here.
                        if (!BillingAds.hasAdFreeAccess()) {
                            amenAd.loadAd(activity)
                            AdDebugUtils.detectCountryCode(activity)
                        }
                    }
                }
            }
            1 -> {
                val selection = this.payload as String
                val context = this.host as Context
                // Saves the selection to preferences before updating the UI state, so later reads
                // see the same source.
                setStringPref(AppGlobals.getAppContext(), "ad_debug_source", selection)
                (this.state as W_2<String>).value = selection
                (this.extra as W_2<Boolean>).value = false
                // Duration 0 is Toast.LENGTH_SHORT.
                val toast = Toast.makeText(context, "已选择: $selection", 0)
                toast.show()
            }
            2 -> {
                val dayBean = this.payload as PlanDayShowBean
                val context = this.host as Context
                // Status 0 means the day cannot be opened. The toast tells the user either to
                // start the day first (when firstNextNoStartPlanDay is set) or that the plan day
                // is finished.
                if (dayBean.status == 0) {
                    val msg = if (dayBean.firstNextNoStartPlanDay) {
                        context.getString(holy.bible.kjv.verse.audio.R.string.day_must_start_first)
                    } else {
                        context.getString(holy.bible.kjv.verse.audio.R.string.plan_day_finish_tips)
                    }
                    ToastHelper.showToast(context, msg)
                } else {
                    // For example, routeArg "p1", day 3 and title "Psalms" build the route
                    // "plan_day_detail_screen/p1/3/Psalms".
                    val routeArg = (this.extra as Function0<*>).invoke()
                    val day = dayBean.planDayBean
                    val planTitle = (this.state as W_2<PlanBean>).value.title
                    val dayIndex = day.day
                    ComposeUtils.navigateToRoute(62, "plan_day_detail_screen/$routeArg/$dayIndex/$planTitle", null)
                }
                // Logs the start-button events only for status 2, after the navigation above; each
                // log call is wrapped separately so one failure does not skip the other.
                if (dayBean.status == 2) {
                    try {
                        AdScreens.logCoreEvent(context, "plan_detail_startbt_click")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        val bundle = Bundle()
                        bundle.putString("item_id", "")
                        A_2.j0(context, "plan_detail_startbt_click", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                // The quiz ad is a lazily created shared singleton; the repeated null checks below
                // make each `!!` hold even if the field is cleared in between.
                if (BibleAdUnit.quizAd == null) {
                    BibleAdUnit.quizAd = BibleAdUnit(1)
                }
                val quizAd = BibleAdUnit.quizAd!!
                val context = this.host as Context
                val activity = context as Activity
                val onLoaded = this.payload as Function1<Boolean, Unit>

                // If the user is ad-free or the ad is not yet loaded, the branch attaches a
                // QuizDialogCallback and loads the ad, and onLoaded is left to that callback.
                // Otherwise the ad is already loaded and onLoaded(true) runs at once.
                if (BillingAds.hasAdFreeAccess() || !quizAd.isLoaded()) {
                    if (BibleAdUnit.quizAd == null) {
                        BibleAdUnit.quizAd = BibleAdUnit(1)
                    }
                    BibleAdUnit.quizAd!!.callback = QuizDialogCallback(
                        this.extra as QuizViewModel,
                        onLoaded,
                        this.state as Function0<Unit>
                    )
                    if (BibleAdUnit.quizAd == null) {
                        BibleAdUnit.quizAd = BibleAdUnit(1)
                    }
                    val finalQuizAd = BibleAdUnit.quizAd!!
                    finalQuizAd.loadAd(activity)
                    AdDebugUtils.detectCountryCode(activity)
                } else {
                    onLoaded.invoke(true)
                }
            }
            4 -> {
                // Reads the answer before clearing anything, then submits it, hides the dialog and
                // resets the input through payload("").
                val answer = (this.state as W_2<String>).value
                AdsHelper.handleQuizAction(this.host as QuizViewModel2, answer)
                (this.extra as W_2<Boolean>).value = false
                (this.payload as Function1<String, Unit>).invoke("")
            }
            5 -> {
                (this.host as Function0<*>).invoke()
                val context = this.payload as Activity
                try {
                    val bundle = Bundle()
                    bundle.putString("item_id", "")
                    A_2.j0(context, "quiz_failded_skipbt_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // When offline, shows the quiz view model's sheet; when online, applies
                // AppearanceSettings(1) through the theme controller in state.
                if (!CalendarUtils.isNetworkAvailable(context)) {
                    (this.extra as QuizViewModel).setSheetVisible(true)
                } else {
                    val settings = AppearanceSettings(1)
                    (this.state as ThemeController).setTheme(settings)
                }
            }
            6 -> {
                // Stores the exit time in host before the quiz is reset, so the timestamp reflects
                // the moment of the click.
                val now = System.currentTimeMillis()
                (this.host as b0_2).longValue = now
                (this.extra as QuizViewModel2).cancelAutoJob()
                (this.extra as QuizViewModel2).resetQuizProgress()
                // The cast assumes the result flag is a non-null Boolean at exit.
                val lastResult = (this.state as QuizViewModel).lastResult.value as Boolean
                reportQuizExit(lastResult, this.payload as Activity, null, 24)
                AdSizeProvider.updateAdSize(AdSizeProvider.instance, this.payload as Activity)
            }
            7 -> {
                // Passes the checkbox value to markGuideFinished and then closes the dialog.
                markGuideFinished(this.host as QuizViewModel2, this.payload as Activity, (this.extra as W_2<Boolean>).value)
                (this.state as W_2<Boolean>).value = false
            }
            8 -> {
                val productId = this.state as W_2<String>
                // "bible_4.99_month" is logged as "monthly" and runs payload; any other product
                // id, empty included, is logged as "yearly" and runs extra. Both comparisons must
                // stay identical.
                val itemId = if (productId.value == "bible_4.99_month") "monthly" else "yearly"
                A_2.k0(this.host as Context, "guide_subscribe_click", itemId)
                if (productId.value == "bible_4.99_month") {
                    (this.payload as Function0<*>).invoke()
                } else {
                    (this.extra as Function0<*>).invoke()
                }
            }
            9 -> {
                // The highlight colour is passed by its ordinal; for example, the third entry of
                // HighlightColor gives 2.
                val chapterIndex = (this.state as W_2<ReaderState>).value.index
                val setting = (this.payload as W_2<VerseShowSetting>).value
                val viewModel = this.host as BibleViewModel
                // Runs HighlightVersesJob in the BibleViewModel's scope through launchIo, then
                // closes the dialog without waiting for it to finish.
                launchIo(viewModel.viewModelScope, HighlightVersesJob(viewModel, setting, chapterIndex, null))
                (this.extra as W_2<Boolean>).value = false
            }
            10 -> {
                val currentTask = (this.state as W_2<DownloadMessage>).value
                // While a download is running, a click runs the payload callback instead of
                // starting another download.
                if (isDownloading(currentTask)) {
                    (this.payload as Function0<*>).invoke()
                } else {
                    val context = this.host as Context
                    // With no network, only a toast is shown; a failure in the toast itself is
                    // caught so the click does not crash.
                    if (!CalendarUtils.isNetworkAvailable(context)) {
                        try {
                            Toast.makeText(context, context.getString(holy.bible.kjv.verse.audio.R.string.network_trouble), 0).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val viewModel = this.extra as DownloadViewModel
                        launchIo(viewModel.viewModelScope, DownloadAllJob(viewModel, null))
                    }
                }
            }
            11 -> {
                val action = this.payload as ShareAction
                // SAVE skips sharing, but every action, SAVE included, reports its label to state.
                if (action != ShareAction.SAVE) {
                    val version = action.target
                    shareVerse(this.host as Context, version, this.extra as String)
                }
                (this.state as Function1<String, Unit>).invoke(action.label)
            }
            else -> {
                (this.state as W_2<Boolean>).value = false
                // Index 0 maps to BELL_1, 1 to BELL_2, 2 to BELL_3 and 3 to SYSTEM; any other
                // index, negative included, maps to MUTE.
                val ringtoneIndex = (this.extra as W_2<Number>).value.toInt()
                val itemId = try {
                    val ringtone = when (ringtoneIndex) {
                        0 -> RingtoneType.BELL_1
                        1 -> RingtoneType.BELL_2
                        2 -> RingtoneType.BELL_3
                        3 -> RingtoneType.SYSTEM
                        else -> RingtoneType.MUTE
                    }
                    // The event value is the lowercased enum name, so index 1 logs "bell_2"; if
                    // this fails, "mute" is logged instead.
                    ComposeUtils.toUiModel(ringtone).itemId
                } catch (e: Exception) {
                    ComposeUtils.toUiModel(RingtoneType.MUTE).itemId
                }
                // The context may be null for kind 12, in which case the analytics event is
                // skipped but the callback below still runs.
                val context = this.host as Context?
                context?.let {
                    try {
                        val bundle = Bundle()
                        bundle.putString("item_id", itemId)
                        A_2.j0(it, "setting_reminder", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                (this.payload as Function1<Int, Unit>).invoke((this.extra as W_2<Number>).value.toInt())
            }
        }
    }
}

// Names the kinds call that stand elsewhere under other names (private to this file).

/** Kind 0's ad-free checks: a remove-ads purchase, a subscription (BillingAds; unpaid here). */
private val AdSizeProvider.instance: AdSizeProvider
    get() = this

/**
 * Both checks ignore the receiver and return the BillingAds result.
 */
private fun AdSizeProvider.hasAdFree(): Boolean = BillingAds.hasAdFreeAccess()

private fun AdSizeProvider.hasSubscription(): Boolean = BillingAds.hasSubscription()

/** Kind 6: the quiz's interstitial on the way out, as QuizClickAction3's Start and QuizDialogAction show it. */
private fun AdSizeProvider.updateAdSize(ad: AdSizeProvider, activity: Activity) {
    // Ignores the receiver and ad, and shows the ad through app.ads.AdSizeProvider's own instance
    // for the given activity.
    app.ads.AdSizeProvider.show(app.ads.AdSizeProvider.instance, activity)
}

/** Kind 6: the result page's flag (QuizViewModel's showResult). */
private val QuizViewModel.lastResult
    get() = showResultState

/** Kind 9: the dialog's colour by its place in HighlightColor. */
private val ReaderState.index: Int
    get() = ordinal

/** Kind 12's event value for a ringtone (setting_reminder's item_id): the ringtone's name. */
private class RingtoneItem(val itemId: String)

/**
 * The name is lowercased, so RingtoneType.SYSTEM gives "system".
 */
private fun ComposeUtils.toUiModel(type: RingtoneType) = RingtoneItem(type.name.lowercase())
