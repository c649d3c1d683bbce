package app.ads

import android.content.res.AssetManager
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.scale

/** Helpers the app reaches under this one name; each member is written from its callers. */
object AdDebugUtils {
    /** The whole text of an asset file, e.g. readAllJson(assets, "plan/plan_audio"). */
    /**
     * The check the permission panel and prompts ask before setting MainViewModel's notify flag.
     * No code shows what it checks (and nothing reads that flag), so it answers false.
     */
    @JvmStatic
    fun isFeatureEnabled(): Boolean = false

    /**
     * The folder of the downloaded chapter audio (reminder2/ListCachedFileNames lists it): the external
     * "bibleAudio2" folder AdsHelper.buildAudioFileName writes each chapter's file into.
     */
    @JvmStatic
    fun getBibleAudioDir(): String = app.analytics.AppGlobals.appContext.getExternalFilesDir("bibleAudio2").toString()

    @JvmStatic
    fun readAllJson(assets: AssetManager, path: String): String =
        assets.open(path).bufferedReader().use { it.readText() }

    /** The storage Uri of a "gs://bucket" address, as the cloud backup names its bucket. */
    @JvmStatic
    fun toStorageUri(address: String): android.net.Uri = android.net.Uri.parse(address)

    private val currentState = BannerAdSource("current")

    /** The ad source NavGraphAction prefers when both are ready; a never-filling stand-in. */
    @JvmStatic
    fun getCurrentState(): BannerAdSource = currentState

    /**
     * The nearest Compose host among parent and its parents, or null (RequestLayoutRunnable relayouts the
     * "compose parent" it finds, and retries once when there is none yet).
     */
    @JvmStatic
    fun findComposeView(parent: android.view.ViewParent?): android.view.ViewParent? {
        var current = parent
        while (current != null && current !is androidx.compose.ui.platform.AbstractComposeView) current = current.parent
        return current
    }

    /** The user's country as an upper-case ISO code ("US", "KR", "BR"): the SIM's country, else the locale's. */
    @JvmStatic
    fun detectCountryCode(context: android.content.Context): String {
        val telephony = context.getSystemService(android.content.Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager?
        val sim = telephony?.simCountryIso
        val code = if (!sim.isNullOrEmpty()) sim else java.util.Locale.getDefault().country
        return code.uppercase(java.util.Locale.ROOT)
    }

    /** The user's country as the privacy row asks it (MultiActionLambda kind 0 lowercases it): detectCountryCode's. */
    @JvmStatic
    fun getCountryCode(context: android.content.Context): String = detectCountryCode(context)

    /** Records in the ad log that a screen asked for an ad (the quiz unit's preload). */
    @JvmStatic
    fun trackAdRequest(context: android.content.Context) {
        android.util.Log.i("ad_log", "${context.javaClass.simpleName} ad request")
    }

    /** Lays the container out again once the current layout pass is done, so a banner just put in is measured. */
    @JvmStatic
    fun runAfterLayout(view: android.view.View) {
        view.post { view.requestLayout() }
    }

    /**
     * The app's hidden ad-unit-id call. The ids are hidden by the app and are not recovered: like
     * AdScreens.decodeText, this hands its argument back unchanged.
     */
    @JvmStatic
    fun decodeAdUnitId(encoded: String): String = encoded

    /** Whether the question has been answered, right or wrong (its result is set). */
    @JvmStatic
    fun isAnswerCorrectOrWrong(record: quizmodel.AnswerRecord): Boolean =
        record.result == app.quiz.model.AnswerResult.CORRECT.code || record.result == app.quiz.model.AnswerResult.WRONG.code

    /** Whether the question was answered right. */
    @JvmStatic
    fun isAnswerCorrect(record: quizmodel.AnswerRecord): Boolean = record.result == app.quiz.model.AnswerResult.CORRECT.code

    /**
     * The debug route's screen (ComposableRouteLambda kind 0, route "debug"): app.ui6.DebugPage, the rows whose
     * handlers the first commit holds. The modifier (null there) is unused.
     */
    fun AdSourceSettings(navController: androidx.navigation.NavHostController, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui6.DebugPage(composer)

    /** The debug page's ad-source picker (ActionDispatcher2 kind 26 restarts it with its flags): app.ui6.AdSourceList. */
    @JvmStatic
    fun showAdSourceList(changed: Int, composer: androidx.compose.runtime.Composer) = app.ui6.AdSourceList(composer)

    /** The picker's frame (TaggedLambda kind 1 restarts it with these parameters): app.ui6.AdSourceSettings. */
    @JvmStatic
    fun AdSourceSettings(
        state: androidx.compose.runtime.MutableState<*>, modifier: androidx.compose.ui.Modifier, expanded: androidx.compose.runtime.MutableState<*>,
        onExpandedChange: Function1<*, *>, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer, changed: Int
    ) = app.ui6.AdSourceSettings(state, modifier, expanded, onExpandedChange, content, composer, changed)

    /** Whether the question still has a wrong answer the "remove an error answer" hint can take away. */
    @JvmStatic
    fun hasRemainingAnswers(record: quizmodel.AnswerRecord): Boolean =
        record.choices.answers.indices.any { it != record.choices.correctAnswer && it !in record.removedAnswers }

    /** Whether the answer at index was taken away by the hint (a tap on it is ignored: ActionFunction). */
    @JvmStatic
    fun containsAnswerId(index: Int, record: quizmodel.AnswerRecord): Boolean = index in record.removedAnswers

    /** The Home card's answer at index opens the full quiz (QuizClickAction3 kinds 1-3 when not launched): QuizFullLambda's steps. */
    @JvmStatic
    fun startQuizFull(model: app.quiz.QuizViewModel2, index: Int) {
        app.quiz.QuizFullLambda(model, index, null).invokeSuspend(Unit)
    }

    /**
     * No body in the first commit: only its restart lambda app.quiz.ConfigPropsFunction names it (duration, flag,
     * text, scale, callback, then composer, changed and the default mask), and nothing calls it. Written as the
     * smallest thing that shows them (a guess): the text at the scale, tappable while the flag is set; what the
     * duration times is not in the code, so it is taken and not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun IconLabel(duration: Long, flag: Boolean, text: String, scale: Float, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text(
                text,
                androidx.compose.ui.Modifier.scale(scale).clickable(enabled = flag, onClick = onClick)
            )
        }
        bible.show(composer, content)
    }

    /** ActivityLambda kind 1 (no body in the first commit): a "Remove ads" button running the remove-ads action the settings page builds, ActivityAction(activity, 0) (a guess from the call's parameters). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showRemoveAdButton(activity: android.app.Activity) = androidx.compose.material3.TextButton(onClick = app.calendar.ActivityAction(activity, 0)) {
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(holy.bible.kjv.verse.audio.R.string.settings_remove_ads))
    }

    /**
     * ActivityLambda kind 0 (no body in the first commit): the AI chat's daily-limit reset, as the debug page's own
     * action does it (ChatQuotaManager's used count back to 0, then resetQuotaSuccessToast's toast), behind a button
     * (a guess from the call's parameters).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showResetDailyLimitDialog(activity: android.app.Activity) = androidx.compose.material3.TextButton(onClick = {
        app.ui6.resetChatQuota(activity)
    }) {
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(holy.bible.kjv.verse.audio.R.string.debug_reset_quota))
    }

    /**
     * ModifierStateLambda kind 0 (no body in the first commit): the view model's reminders, one line each, its time
     * (HH:mm) beside a read-only switch showing whether it is on (a guess from the call's parameter: which of the
     * view model's states the "info list" shows is in no file).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showInfoList(viewModel: app.ui.DailyViewModel) = InfoList(viewModel)

    /**
     * ModifierStateLambda's default kind (no body in the first commit): this week's days of the view model's
     * weekStrip as small cards, the day's name, number and amen count (a guess from the call's parameter: the strip
     * is the view model's one list that holds future days).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showForecastCards(viewModel: app.ui.DailyViewModel) = ForecastCards(viewModel)

    /**
     * plan.DelegatingFunction2's composable (no body in the first commit), written from its parameters (a guess): the
     * verse's text, then the reader setting's font, status and colour each as a row whose -/+ hand the callback
     * beside it the value less or plus one (app.verses.ui.sizeRow); [index] is not read (nothing shows what it holds).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ReaderSettingsPanel(index: Int, verse: app.bible.bean.VerseItem, onFont: (Int) -> Unit, setting: app.book.BookSetting, onStatus: (Int) -> Unit, onColor: (Int) -> Unit) =
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(verse.text)
            app.verses.ui.sizeRow(setting.font, onFont)
            app.verses.ui.sizeRow(setting.status, onStatus)
            app.verses.ui.sizeRow(setting.color, onColor)
        }
}
