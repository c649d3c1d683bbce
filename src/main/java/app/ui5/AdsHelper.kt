package app.ui5

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.ads.ContextCallback
import app.analytics.AppGlobals
import app.audio2.AudioBean
import java.io.File
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp

object AdsHelper {
    /** Saves the chosen language code under language_sp/languageSel, where BibleApplication reads it. */
    @JvmStatic
    fun saveLanguage(context: Context, code: String) {
        context.getSharedPreferences("language_sp", Context.MODE_PRIVATE).edit().putString("languageSel", code).apply()
    }

    /**
     * Where a chapter's audio is kept: the external "bibleAudio2" folder, the voice prefix (voice 0
     * "man_", any other "woman_"), the file name and ".mp3", as the plan audio paths are built.
     */
    @JvmStatic
    fun buildAudioFileName(audio: AudioBean): String =
        AppGlobals.appContext.getExternalFilesDir("bibleAudio2").toString() + File.separator +
            (if (audio.audioVoice == 0) "man_" else "woman_") + audio.audioFileName + ".mp3"

    /** The chapter's download size for its voice: the man's size for voice 0, the woman's otherwise. */
    @JvmStatic
    fun selectTimeValue(audio: AudioBean): Long = if (audio.audioVoice == 0) audio.audioManSize else audio.audioWomanSize

    /** The chapter's audio file name without its folder ("man_" or "woman_", the file name, ".mp3"). */
    @JvmStatic
    fun buildAudioPath(audio: AudioBean): String =
        (if (audio.audioVoice == 0) "man_" else "woman_") + audio.audioFileName + ".mp3"

    /** Where a chapter's download is written before it is moved to buildAudioFileName: the cache folder. */
    @JvmStatic
    fun buildAudioFileNameString(audio: AudioBean): String =
        AppGlobals.appContext.cacheDir.toString() + File.separator + buildAudioPath(audio)

    /**
     * The AI chat request's encoding (ChatQuestionFetcher). The real cipher is not in the first
     * commit, so the text is sent as the plainest reversible encoding: Base64 of its UTF-8 bytes.
     */
    @JvmStatic
    fun encryptString(context: Context, text: String): String =
        android.util.Base64.encodeToString(text.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)

    /** The reverse of [encryptString], for the AI chat server's reply. */
    @JvmStatic
    fun decryptString(context: Context, text: String): String =
        String(android.util.Base64.decode(text, android.util.Base64.NO_WRAP), Charsets.UTF_8)

    /**
     * A click on the home screen's Bible entry, recorded as the other home entries' clicks are (the plan's
     * "home_plan_click", StartupTask kind 3): the analytics event and the two other event sinks.
     */
    @JvmStatic
    fun trackBibleClick(context: Context) {
        ContextCallback.logEvent(context, "home_bible_click", "")
        ContextCallback.reportEvent(context, "home_bible_click")
        ContextCallback.recordEvent(context, "home_bible_click")
    }

    /**
     * A click on the home's mood card (InvokeTrueCallback, before it opens the moods), recorded as trackBibleClick
     * records the Bible card; the event name follows the other home entries' (a guess, no code names it).
     */
    @JvmStatic
    fun trackMoodClick(context: Context) {
        ContextCallback.logEvent(context, "home_mood_click", "")
        ContextCallback.reportEvent(context, "home_mood_click")
        ContextCallback.recordEvent(context, "home_mood_click")
    }

    private val appConfig = app.ads.BannerAdSource("config")

    /**
     * The third ad source beside AdDebugUtils.getCurrentState() and TypefaceCompatBase.getAdManager(): the
     * reader's bottom banner (AdBannerBinder) and the ad SwitchCallback kind 27 waits for; a never-filling
     * stand-in.
     */
    @JvmStatic
    fun getAppConfig(): app.ads.BannerAdSource = appConfig

    /**
     * The GDPR consent entry (ActivityLambda's default kind restarts it with the activity), which the privacy page
     * (route privacyPolicy, opened for EU/EEA and GB users) shows. Its body is not in the first commit and no code
     * shows what it draws or which consent form it opens (no consent SDK is in the code): it draws nothing.
     */
    @JvmStatic
    fun handleGdprConsent(activity: android.app.Activity, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    /** The home route's screen ("home"): the home content (HomeScreens.HomeContent: today's verse, prayer, week and entry cards). */
    @JvmStatic
    fun HomeScreen(changed: Int, composer: androidx.compose.runtime.Composer) =
        app.common.HomeScreens.HomeContent(
            app.ui7.ComposeUtils.navController!!,
            app.analytics2.ComposeHelpers.getViewModel(app.startup.MainViewModel::class.java),
            composer,
            1
        )

    /** The home prayer card's countdown to the next prayer (ViewModelPairLambda's restart call). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun countDownTimer(viewModel: app.ui.DailyViewModel, onTick: (Any?) -> Unit) = CountDownTimerContent(viewModel, onTick)

    /** Route today_plan_finished (a plan's day done): app.plan.PlanFinishedPage. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AdsScreen(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.plan.PlanFinishedPage(false) }
        bible.show(composer, content)
    }

    /** The same page under the name its restart lambda (IntSwitchCallerB case 10) calls. */
    @JvmStatic
    fun showFinishPlanScreen(changed: Int, composer: androidx.compose.runtime.Composer) = AdsScreen(changed, composer)

    /** One answer row of the quiz question (restart lambda DelegateFunction kind 0): the answer at index of record. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionItem(modifier: androidx.compose.ui.Modifier, viewModel: app.quiz.QuizViewModel2, index: Int, record: quizmodel.AnswerRecord, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            showOptionButton(modifier, index, record.choices.answers[index], record, viewModel, androidx.compose.runtime.currentComposer, 0)
        }
        bible.show(composer, content)
    }

    /** The answer's button (restart lambda app.calendar.ComposeCallFactory kind 1): app.quiz.QuizAnswerRow. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showOptionButton(modifier: androidx.compose.ui.Modifier, index: Int, text: String, record: quizmodel.AnswerRecord, viewModel: app.quiz.QuizViewModel2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.quiz.QuizAnswerRow(modifier, index, text, record, viewModel) }
        bible.show(composer, content)
    }

    /**
     * The quiz tab (restart lambda app.quiz.FlagDispatchFunction kind 0): the quiz's page, as route quiz
     * draws it (flag true: the tab, no back arrow).
     */
    @JvmStatic
    fun showQuizTab(changed: Int, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        screens.AppHelpers.drawMainScreen(changed, 0, composer, flag)

    /**
     * The chat bars' colours (TintedBoxContent, GuideContentComposable): the given container colour, with the
     * palette's content colour (ThemeColors.contentColor) for the icons and title, as the bars' icons tint themselves.
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun topBarColors(containerColor: Long, composer: androidx.compose.runtime.Composer): androidx.compose.material3.TopAppBarColors {
        val content = androidx.compose.ui.graphics.Color((composer.consume(app.theme.AppTheme.LocalThemeColors) as app.theme.ThemeColors).contentColor.toULong())
        val container = androidx.compose.ui.graphics.Color(containerColor.toULong())
        return androidx.compose.material3.TopAppBarColors(container, container, content, content, content)
    }

    /** GuideContentComposable's name for [topBarColors]. */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun resolveColors(containerColor: Long, composer: androidx.compose.runtime.Composer) = topBarColors(containerColor, composer)

    /**
     * An option row as its Java restart lambda (plan.FlaggedKeyedCaller) calls it, [defaults] being the call's
     * default-argument mask: [text], tappable while [enabled] (written from its arguments).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showOptionButton(enabled: Boolean, text: String, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { TextRow(text, enabled, onClick) }
        bible.show(composer, content)
    }

    /** A text button (plan.KeyedActionCaller kind 0, written from its arguments): [text]; a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showTextButton(text: String, onClick: () -> Unit) =
        androidx.compose.material3.TextButton(onClick) { androidx.compose.material3.Text(text) }

    /** A title over its text (plan.PairActionLambda kind 1): drawn as its sibling AppUtils.TitleSubtitle. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showTitleAndContent(title: String, content: String) = app.ui3.AppUtils.TitleSubtitle(title, content)

    @androidx.compose.runtime.Composable
    private fun TextRow(text: String, enabled: Boolean, onClick: () -> Unit) = androidx.compose.material3.Text(
        text,
        androidx.compose.ui.Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(16.dp),
        color = app.theme.LocalAppColors.current.textPrimary,
    )
    /** AdsHelper.ValueSlider(value, onChange): only its restart lambda (ThemeRenderer's default kind) is in the first commit. A slider at [value]; a move hands the new value to [onChange]. */

    @JvmStatic
    fun ValueSlider(value: Float, onChange: (Float) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        bible.show(composer) { androidx.compose.material3.Slider(value = value, onValueChange = onChange) }

    /**
     * No body in the first commit: only its restart lambda app.quiz.FlagAction kinds 1 and 2 names it, with one flag,
     * and nothing calls it. Written as the smallest thing that shows the flag (a guess): a check mark in that state.
     */
    @JvmStatic
    fun drawStatusPanel(changed: Int, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        bible.show(composer) { androidx.compose.material3.Checkbox(checked = flag, onCheckedChange = null) }

    /** ViewModelActionLambda kind 0's section (its body is not in the first commit; nothing draws it): OK runs [onDone]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ActionSection(viewModel: app.startup.MainViewModel, onDone: () -> Unit) {
        androidx.compose.material3.TextButton(onClick = onDone) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
        }
    }

    /** ComposeSlotLambda kind 0 (no body in the first commit; nothing draws it): a button running [onAction]. */
    @JvmStatic
    fun HomeContent(changed: Int, composer: androidx.compose.runtime.Composer, onAction: () -> Unit, argument: (Any?) -> Unit) =
        slotButton(composer, onAction)

    /** ComposeSlotLambda kind 1 (no body in the first commit; nothing draws it): a button running [onAction]. */
    @JvmStatic
    fun ProfileSection(changed: Int, composer: androidx.compose.runtime.Composer, onAction: () -> Unit, argument: (Any?) -> Unit) =
        slotButton(composer, onAction)

    @Suppress("UNCHECKED_CAST")
    private fun slotButton(composer: androidx.compose.runtime.Composer, onClick: () -> Unit) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { ActionSectionButton(onClick) }
        bible.show(composer, content)
    }

    @androidx.compose.runtime.Composable
    private fun ActionSectionButton(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) {
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
    }

    /**
     * ComposeWrapper kinds 0 and 1 (no body in the first commit; nothing draws them): a dialog that hands [block]
     * true on OK and false on Cancel or dismissal (the Boolean is a guess).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showDismissDialog(block: (Boolean) -> Unit) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { block(false) },
            confirmButton = { androidx.compose.material3.TextButton(onClick = { block(true) }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) } },
            dismissButton = { androidx.compose.material3.TextButton(onClick = { block(false) }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) } }
        )
    }

    /** ComposeWrapper kind 1: the same dialog as [showDismissDialog]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showConsentPrompt(block: (Boolean) -> Unit) = showDismissDialog(block)

    /** ComposeWrapper kind 2 (no body in the first commit): the back button hands [block] true (a guess). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showBackButtonPrompt(block: (Boolean) -> Unit) = androidx.activity.compose.BackHandler { block(true) }

    /**
     * ContentRunner's item (no body in the first commit; nothing draws it): a row of [modifier] (Modifier when the
     * default bit 0 of [defaults] is set) holding [settings]' content and a switch showing [enabled] that hands
     * [callback] the new value; [code] is not shown.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ToggleItem(modifier: androidx.compose.ui.Modifier?, enabled: Boolean, callback: (Boolean) -> Unit, code: Int, settings: b0.a_2, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier) {
                settings.invoke(androidx.compose.runtime.currentComposer, 0)
                androidx.compose.material3.Switch(checked = enabled, onCheckedChange = callback)
            }
        }
        bible.show(composer, content)
    }

    /**
     * ActionRunner2 kind 0 (no body in the first commit; nothing constructs it), written plainly: [content] in a box of
     * [modifier] (Modifier when the default bit 0 of [defaults] is set), outlined while [selected]; [code] is not shown.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SelectableContainer(modifier: androidx.compose.ui.Modifier?, selected: Boolean, code: Int, content: b0.a_2, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            val base = if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
            androidx.compose.foundation.layout.Box(
                if (selected) base.border(1.dp, androidx.compose.material3.MaterialTheme.colorScheme.primary) else base
            ) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
        bible.show(composer, body)
    }

    /** ComposableDispatcher kind 1 (no body in the first commit; nothing else draws it): a radio mark showing [selected] (a guess). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun SelectionMark(modifier: androidx.compose.ui.Modifier, selected: Boolean) =
        androidx.compose.material3.RadioButton(selected = selected, onClick = null, modifier = modifier)

    /** plan.StateCollector kinds 2 and up (no body in the first commit): app.plan.stateEntry (a guess from its state and callback). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showLanguageEntry(state: androidx.compose.runtime.MutableState<*>, onSelected: (Any?) -> Unit) = app.plan.stateEntry(state, onSelected)

    /**
     * The content app/quiz/FlagDispatchFunction kind 1 restarts, with its flag. Nothing builds that kind and no piece
     * shows what the section holds, so it draws nothing (a guess).
     */
    @JvmStatic
    fun showValueSection(changed: Int, composer: androidx.compose.runtime.Composer, flag: Boolean) {
    }
}
