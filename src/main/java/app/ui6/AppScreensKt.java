package app.ui6;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import app.bible.support.AdState;
import kotlin.ResultKt;

/**
 * The app's screen helpers that decompiled code calls as AppScreensKt statics. Written in Java:
 * kotlin.ResultKt.throwOnFailure is internal to Kotlin callers.
 */
public final class AppScreensKt {
    private AppScreensKt() {
    }

    /** A coroutine step resumed with a failure rethrows it; any other value passes. */
    public static void rethrowIfError(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * True in the process that first started the app: BibleApplication stamps first_start_app_time
     * once, so the stamp is not older than this process's start (or is not written yet). The
     * "first_process" analytics events are sent only then.
     */
    public static boolean isLegacyVersion(Context context) {
        long firstStartTime = AppHelpers.getLongPref(context, "first_start_app_time", 0L);
        long processStartTime = System.currentTimeMillis()
                - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
        return firstStartTime == 0L || firstStartTime >= processStartTime;
    }

    /** isLegacyVersion under the name ui/HasShownQuizTipsCoroutine calls (it sets has_show_add_quiz_tips as language/QuizTipsChecker does). */
    public static boolean isEnabled(Context context) {
        return isLegacyVersion(context);
    }

    /** The user status, loaded once (loadUserStatus) and shared. */
    public static AdState adController;

    /** Reads the stored user status: its initialized mark, the onboarding language flag and the use count. */
    public static AdState loadUserStatus(Context context) {
        AdState status = new AdState();
        status.initialized = AppHelpers.getBooleanPref(context, "user_status_initialized", false);
        status.hasSelectedLanguage = AppHelpers.getBooleanPref(context, "has_selected_onboarding_language", false);
        status.count = AppHelpers.getIntPref(context, 0, "user_status_use_count");
        return status;
    }

    /** Stores the user status's initialized mark and use count. */
    public static void saveUserStatus(Context context, AdState status) {
        AppHelpers.setBooleanPref(context, "user_status_initialized", status.initialized);
        AppHelpers.setIntPref(context, status.count, "user_status_use_count");
    }

    /**
     * kotlin.concurrent.thread with every argument left at its default (R8's $default mask 31 covers start, isDaemon,
     * contextClassLoader, name and priority): the block runs on a new thread, started at once.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Thread execute(int defaultMask, kotlin.jvm.functions.Function0 block) {
        return kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, block);
    }

    /**
     * True when reminders can fire as set: notifications are enabled and, from Android 12 on, the
     * app may schedule exact alarms.
     */
    public static boolean hasAllAlarmPermissions(Context context) {
        if (!androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            android.app.AlarmManager alarmManager =
                    (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            return alarmManager != null && alarmManager.canScheduleExactAlarms();
        }
        return true;
    }

    /**
     * Hides the progress indicator of the shell view model (ShowMessageTask with showProgress false
     * and no text), such as the "signing in" one shown while a Google sign-in runs.
     */
    public static void launchCollect(app.startup.MainViewModel viewModel) {
        app.tasks.TaskLauncher.INSTANCE.launchJob(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                new app.main.ShowMessageTask(viewModel, false, -1, null));
    }

    /**
     * The Mine tab's account card as TaggedLambda kind 0 calls it (its first parameter is the signed-in Firebase user;
     * the decompiled lambda names that type ProductDetails): drawn by MineInfoKt.MineInfo.
     */
    public static void drawMineInfo(com.google.firebase.auth.FirebaseUser user, app.calendar.model.FeedbackState state, Context context,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onSignOut, androidx.compose.runtime.Composer composer, int changed) {
        MineInfoKt.MineInfo(user, state, context, onClick, onSignOut, composer, changed);
    }

    /** A settings row with its icon (SettingsLambda kind 0 restarts it with these parameters): SettingRows.kt draws it. */
    public static void SettingItem(androidx.compose.ui.Modifier modifier, int number, String title, androidx.compose.ui.graphics.painter.Painter painter,
            androidx.compose.runtime.MutableState expanded, androidx.compose.runtime.MutableState textSize, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        SettingRowsKt.SettingItem(modifier, number, title, painter, expanded, textSize, onClick, composer, changed);
    }

    /** The toast that tells how a Google sign-in ended: signed in, or not. */
    public static void showPolicyToast(Context context, boolean signedIn) {
        android.widget.Toast.makeText(context, signedIn ? holy.bible.kjv.verse.audio.R.string.sign_in_success
                : holy.bible.kjv.verse.audio.R.string.sign_in_failed, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The daily prayer page (prayerDetail) with its view model, as its restart lambda calls it (ComposableLambdaB kind 1). */
    public static void PrayPage(app.ui.DailyViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        app.ui5.PrayerPagesKt.PrayPageRoute(viewModel, composer);
    }

    /**
     * The prayer page's verse link (ClickActionRunner kinds 1 and 2): as the home card's link (kind 0), the verse's
     * chapter opens in the reader, logged with item_id praypage.
     */
    public static void onPrayerClick(Context context, app.startup.MainViewModel viewModel, app.bible.bean.PrayerBean prayer) {
        try {
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putString("item_id", "praypage");
            androidx.work.A_2.j0(context, "verseposition_click", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.loadPrayer(prayer);
        app.ui7.ComposeUtils.navigateToRoute(62, "bible", null);
    }

    /** Whether the app may post notifications (PlanActionRunner kind 1); false without a context. */
    public static boolean readFlag(Context context) {
        return context != null && androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Placeholder (ActionDispatcher3 kind 3): no such card is in the tree; AppScreenPanels draws nothing. */
    public static void ActionCard(app.startup.MainViewModel viewModel, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.runtime.Composer composer, int changed) {
        AppScreenPanels.ActionCard(composer);
    }

    /** Placeholder (ActionDispatcher3 kind 5): no such panel is in the tree; AppScreenPanels draws nothing. */
    public static void StatePanel(androidx.compose.runtime.MutableState<Boolean> state, Context context, androidx.compose.runtime.Composer composer, int changed) {
        AppScreenPanels.ActionCard(composer);
    }

    /** Placeholder (ActionDispatcher3 kind 6): the card's panel, drawn by AppScreenPanels. */
    public static void HomeCardPanel(app.home.HomeCard card, app.state.ScreenState state, androidx.compose.runtime.Composer composer, int changed) {
        AppScreenPanels.HomeCardPanel(card, state, composer);
    }

    /** Placeholder (app.calendar.ComposeLambda kind 0): no such status content is in the tree; AppScreenPanels shows the state's value. */
    public static void MainStatusContent(app.startup.MainViewModel viewModel, androidx.compose.runtime.MutableState state, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        AppScreenPanels.MainStatusContent(state, composer);
    }

    /** Placeholder (app.calendar.ComposeLambda kind 1): no such confirmation is in the tree; AppScreenPanels asks with OK and Cancel while show is true. */
    public static void ConfirmationContent(boolean show, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        AppScreenPanels.ConfirmationContent(show, onConfirm, onDismiss, composer);
    }

    /**
     * Whether the quiz is retrying a failed level: its status is 2, which QuizDialogAction's Retry
     * sets (QuizLoadJob 2) after a failed level; a level started from the cover has status 1
     * (QuizStartJob). QuizClickAction3's Start logs quiz_recover_click then.
     */
    public static boolean needsRecovery(quizmodel.CounterState state) {
        return state.getCurrentLevelStatus() == 2;
    }

    /** The app colours, raw, as the chat's context card reads them (PaywallDialogContent: primary, outline, accent). */
    public static app.content.names.CardColors colors(androidx.compose.runtime.Composer composer) {
        return app.content.names.CardNamesKt.cardColors(composer);
    }

    /**
     * Whether the dark palette and icons apply (AppTheme.ProvideAppTheme): the stored theme mode and whether the
     * system is in night mode, as ThemeHelpers.isDarkMode decides.
     */
    public static boolean isInstallable(app.bible.bean.ThemeMode mode, boolean systemDark) {
        return ThemeHelpers.isDarkMode(mode, systemDark);
    }

    /**
     * The privacy policy for users outside the EU/EEA and GB (MultiActionLambda kind 0, LottieStopLambda kind 0).
     * The first commit has no body, no address and no policy text: it opens the address in string
     * privacy_policy_url in a browser, which the developers must fill in (empty here). What flag chose is not in
     * the code.
     */
    public static void openPrivacyPolicy(android.app.Activity activity, boolean flag) {
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse(activity.getString(holy.bible.kjv.verse.audio.R.string.privacy_policy_url))));
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** ActionInvokerSteps' isDownloading, as LoadIfNotCachedAction calls it here. */
    public static boolean isDownloading(app.audio2.DownloadMessage message) {
        return ActionInvokerSteps.isDownloading(message);
    }

    /** Whether the app may post notifications (NotificationStateWriter, StartupCheckCoroutine), as [readFlag]. */
    public static boolean areNotificationsEnabled(Context context) {
        return readFlag(context);
    }

    /** FlagDispatcher kind 0 (placeholder): AppScreenPanels' next-level button, running action while enabled. */
    public static void showQuizResult(int changed, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0<kotlin.Unit> action, boolean enabled) {
        AppScreenPanels.QuizResultButton(action, enabled, composer);
    }

    /** ItemOptionDispatcher kind 0 (placeholder): AppScreenPanels shows the state's value. */
    public static void showRewardsBanner(androidx.compose.runtime.MutableState<?> state, androidx.compose.runtime.Composer composer, int changed) {
        AppScreenPanels.MainStatusContent(state, composer);
    }

    /** Stores a flag in the app's preferences, for callers without a context (NotificationStateCoroutine). */
    public static void putBoolean(String key, boolean value) {
        app.core.CalendarUtils.putBoolean(app.analytics.AppGlobals.getAppContext(), key, value);
    }

    /** ComposeSetupLambda kind 0 (no body in the first commit): its two actions as buttons, ActionPairKt.ActionPair (a guess from the call's parameters). */
    public static void ActionRow(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, androidx.compose.runtime.Composer composer, int changed) {
        ActionPairKt.ActionPair(modifier, first, second, composer, 0);
    }

    /** ParamLambda kind 0 (no body in the first commit): the same two buttons, with no modifier (a guess from the call's parameters). */
    public static void actionsRow(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, androidx.compose.runtime.Composer composer, int changed) {
        ActionPairKt.ActionPair(androidx.compose.ui.Modifier.Companion, first, second, composer, 0);
    }

    /** ScheduleSyncAction kinds 0, 2 and 4: the morning reminder (11) on or off (app.calendar.ReminderSwitch; a guess). */
    public static void updatePrimaryReminder(Context context, boolean enabled) {
        app.calendar.ReminderSwitch.set(11, enabled);
    }

    /** ScheduleSyncAction's other kinds: the night reminder (12) on or off (app.calendar.ReminderSwitch; a guess). */
    public static void updateSecondaryReminder(Context context, boolean enabled) {
        app.calendar.ReminderSwitch.set(12, enabled);
    }

    /**
     * The content app.ui.ItemClickDispatcher tag 0 restarts, with its callback. Nothing in the build builds that tag, and
     * no piece shows what it draws or when it calls back, so it draws nothing (a guess).
     */
    public static void AnimatedContainer(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.Composer composer, int changed) {
    }
}
