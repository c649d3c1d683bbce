package androidx.work

import androidx.compose.foundation.clickable
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.quiz.j
import app.quiz.d
import app.quiz.t
import app.quiz.n

/**
 * The app's analytics and remote-config helpers, left by the shrinker under this name.
 */
object A_2 {
    /** Logs an analytics event with its parameters (null = none). */
    @JvmStatic
    fun j0(context: Context, eventName: String, params: Bundle?) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
    }

    /** Logs an analytics event whose one parameter, item_id, is value. */
    @JvmStatic
    fun k0(context: Context, eventName: String, value: String?) {
        val bundle = Bundle()
        bundle.putString("item_id", value)
        j0(context, eventName, bundle)
    }

    /** Logs an analytics event whose parameters are keys[i] = values[i], as text. */
    @JvmStatic
    fun l0(context: Context, eventName: String, keys: Array<String>, values: Array<out Any?>) {
        val bundle = Bundle()
        for (i in keys.indices) {
            bundle.putString(keys[i], values.getOrNull(i)?.toString())
        }
        j0(context, eventName, bundle)
    }

    /**
     * Whether a screen change shows no interstitial because a rate dialog is due there (ShowAdCoroutine):
     * the plan view model's tabIndex, which RouteCoroutine sets from the route (1 bible, 2 Amen record,
     * 3 plan finished, 4 book finished: the rate dialog's kinds, getRatePopKey), is not 0. **Guess**.
     */
    @JvmStatic
    fun C(viewModel: app.plan.PlanViewModel2, screen: String): Boolean = viewModel.tabIndex.value != 0

    /**
     * Whether reading plans are offered (the PLAN tab, ScreenComposable; a plan reminder's route,
     * ResolveRouteJob). The tab list is rebuilt when the language changes, so the check reads the
     * language: the plan content is shipped in English only. **Guess**.
     */
    @JvmStatic
    fun B(context: Context?): Boolean =
        context == null || locale.LocaleUtils.get(context).language.let { it.isEmpty() || it == "en" }

    /** The remote-config value of key, or defaultValue while the key has no non-empty value. */
    @JvmStatic
    fun R(key: String, defaultValue: String): String {
        val value = FirebaseRemoteConfig.getInstance().getString(key)
        return if (value.isEmpty()) defaultValue else value
    }

    /**
     * A storage path with its empty segments dropped: no leading, trailing or doubled "/"
     * ("/user//abc/" becomes "user/abc").
     */
    @JvmStatic
    fun d0(path: String): String = path.split('/').filter { it.isNotEmpty() }.joinToString("/")

    /**
     * Whether a quiz question is a true-or-false one (type 2), answered from its first two
     * answers, rather than a choice among its answers (type 1).
     */
    @JvmStatic
    fun Y(question: quizmodel.AnswerChoices): Boolean = question.type == 2

    /**
     * The Meta install referrer for the Meta app id key (ReferrerStore.metaSource), as Meta's app answers it through
     * its install referrer provider; null when that app, or an answer, is absent.
     */
    @JvmStatic
    fun Q(context: Context, key: String): String? {
        val uri = Uri.parse("content://com.facebook.katana.provider.InstallReferrerProvider/" + key)
        context.contentResolver.query(uri, arrayOf("install_referrer"), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0)
        }
        return null
    }

    /** The language screen's banner ad (app.ads.BannerConfig), as its ad host and the plugin's "key_lan_ad" get it. */
    @JvmStatic
    fun T(): app.ads.BannerConfig = app.ads.BannerConfig.instance

    /** Whether a player message says the audio is playing. */
    @JvmStatic
    fun Z(message: app.audio2.AudioMessage): Boolean = message.audioStatus == app.audio2.PlaybackState.PLAYING

    /** Logs an analytics event without parameters. */
    @JvmStatic
    fun logEvent(context: Context, eventName: String) {
        j0(context, eventName, null)
    }

    /**
     * The quiz dialog's body (QuizContentLambda kind 2, built with a QuizDialogData and two actions).
     * No first-commit code builds that form and its body is not in the code, so it draws nothing.
     */
    @androidx.compose.runtime.Composable
    fun g(data: app.ui.dialog.QuizDialogData, flag: Boolean, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit) {
    }

    /**
     * The app's hook run before a plan's finish page opens (PlanCompletionAction, DeferredPlanAction
     * kind 2, WorkInitCoroutine, DefaultValueProvider 11/15/16). No code shows what it does, so it
     * does nothing.
     */
    @JvmStatic
    fun h0() {
    }

    /**
     * The quiz guide's first-step card body (A_2.j(modifier, step) in app/quiz/QuizGuideSteps.kt) under the
     * compiled form its restart lambda IntArgsLambda calls (modifier, step, composer, changed, default mask).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(modifier: androidx.compose.ui.Modifier, step: Int, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { j(modifier, step) }
        bible.show(composer, content)
    }

    /**
     * The quiz guide's step button (A_2.d(step, modifier, text, onClick) in app/quiz/QuizGuideSteps.kt) under the
     * compiled form its restart lambda QuizComposeAction calls (step, changed, composer, modifier, text, click).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(step: Int, changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, text: String, onClick: () -> Unit) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { d(step, modifier, text, onClick) }
        bible.show(composer, content)
    }

    /**
     * The quiz guide's last-step top row (A_2.t(modifier, showAnswer, flag) in app/quiz/QuizGuideSteps.kt) under the
     * compiled form its restart lambda app.quiz.FlagsActionLambda kind 0 calls (..., composer, changed, default mask).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(modifier: androidx.compose.ui.Modifier, showAnswer: Boolean, flag: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { t(modifier, showAnswer, flag) }
        bible.show(composer, content)
    }

    /**
     * o, p and r have no body in the first commit: only their restart lambda app.quiz.WorkFlagsAction names them,
     * each with a flag and two callbacks, and nothing calls them. Written as the smallest thing that shows them (a
     * guess): while the flag is set, two buttons (OK, Cancel) that run the first and the second callback.
     */
    @JvmStatic
    fun o(flag: Boolean, first: () -> Unit, second: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        twoButtons(flag, first, second, composer)

    @JvmStatic
    fun p(flag: Boolean, first: () -> Unit, second: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        twoButtons(flag, first, second, composer)

    @JvmStatic
    fun r(flag: Boolean, first: () -> Unit, second: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        twoButtons(flag, first, second, composer)

    @Suppress("UNCHECKED_CAST")
    private fun twoButtons(flag: Boolean, first: () -> Unit, second: () -> Unit, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            if (flag) androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onClick = first) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                }
                androidx.compose.material3.TextButton(onClick = second) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
                }
            }
        }
        bible.show(composer, content)
    }

    /** A_2.n(phone, content) (app/quiz/QuizGuideSteps.kt) as app/quiz/FindAnyOfLambda kind 0 calls it, with the composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(phone: Boolean, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { n(phone, content as @androidx.compose.runtime.Composable () -> Unit) }
        bible.show(composer, body)
    }

    /**
     * DispatchingAction kind 0 (app code, no body in the first commit; nothing draws it), written plainly: the
     * state's value, and OK (while [enabled]) handing it to [onValue]; [onSecond] is not reached.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun e(viewModel: app.ui.DailyViewModel, onValue: (Any?) -> Unit, enabled: Boolean, state: androidx.compose.runtime.MutableState<*>, onSecond: (Any?) -> Unit) {
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.Text(state.value.toString())
            androidx.compose.material3.TextButton(onClick = { onValue(state.value) }, enabled = enabled) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
            }
        }
    }

    /**
     * The contents app/quiz/FlagDispatchFunction kinds 3 (c) and 4 (q) restart, with their flag. Nothing builds those
     * kinds and no piece shows what they draw, so they draw nothing (a guess).
     */
    @JvmStatic
    fun c(changed: Int, composer: androidx.compose.runtime.Composer, flag: Boolean) {
    }

    @JvmStatic
    fun q(changed: Int, composer: androidx.compose.runtime.Composer, flag: Boolean) {
    }

    /**
     * The container app/quiz/ConfigActionLambda mode 0 restarts (enabled, action, content). The first commit has no body
     * for it: the content, tapping it running the action while enabled (a guess from its arguments; nothing builds
     * that mode).
     */
    @JvmStatic
    fun m(enabled: Boolean, onClick: Function0<*>, content: b0.a_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        bible.show(composer) {
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.clickable(enabled = enabled) { onClick.invoke() }) {
                @Suppress("UNCHECKED_CAST")
                (content as (androidx.compose.runtime.Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
            }
        }
}
