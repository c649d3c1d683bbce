package app.ads;

import android.content.Context;

/**
 * Base of the app's ad and permission callbacks. Each event method does nothing here; a
 * subclass overrides the events it reacts to (AnalyticsRunnable the ad events,
 * PermissionGrantCallback the grant).
 */
public class ContextCallback {

    /** The reader voice from "play_bible_voice": 0 the man's, any other the woman's; -1 until loaded. */
    public static int voiceSetting = -1;

    public ContextCallback() {
    }

    /** The ad was clicked. */
    public void onAdClick() {
    }

    /** The ad was shown to the user. */
    public void onAdImpression() {
    }

    /** The ad failed to load or to show. */
    public void onAdFailed() {
    }

    /** The ad finished successfully (loaded, or the reward was earned). */
    public void onAdSuccess(Context context) {
    }

    /** The outcome of showing the ad: result is true when it came on screen, false when none could be shown. */
    public void onAdClose(boolean result) {
    }

    /** The user left the ad before it finished. */
    public void onAdCancel() {
    }

    /** The permission asked for was granted. */
    public void onGranted(Context context) {
    }

    // The ad managers (ads.AdController and its subclasses, FullScreenCallback) report to this
    // class under other names (callback.AdOpenListener). Each name hands on to the event above
    // that it reports, so a subclass overrides only the events above.

    /** Whether the user gets no ads (remove-ads or a subscription): the ad units then name no unit. */
    public static boolean shouldSkipAds(Context context) {
        return app.analytics2.BillingAds.INSTANCE.hasAdFreeAccess();
    }

    /** shouldSkipAds under the name the quiz native banner uses. */
    public static boolean isAdFree(Context context) {
        return shouldSkipAds(context);
    }

    /** The managers' name for a click (FullScreenCallback.onAdClicked). */
    public final void onStart() {
        onAdClick();
    }

    /** The managers' name for an impression. */
    public final void onDestroy() {
        onAdImpression();
    }

    /** The managers' name for a loaded ad. */
    public final void attach(Context context) {
        onAdSuccess(context);
    }

    /** The managers' name for a failed load (or a skipped one); message says why. */
    public final void onResult(String message) {
        onAdFailed();
    }

    /** The managers' name for the outcome of a show: true when the ad came on screen, false when none could be shown. */
    public final void onVisibilityChanged(boolean shown) {
        onAdClose(shown);
    }

    /** The managers' name for the user leaving the ad (dismissed, or it failed to show). */
    public final void onStop() {
        onAdCancel();
    }

    /** A load request is about to start. No callback reacts to it. */
    public void onReset() {
    }

    /** The stored play speed the Bible player starts with; AppHelpers keeps it. */
    public static float getPlaySpeed(android.content.Context context) {
        return app.ui6.AppHelpers.getPlaySpeed(context);
    }

    /** The play order from "play_bible_mode": 0 goes on to the next chapter, 1 repeats the chapter; -1 until loaded. */
    public static int bibleMode = -1;

    /** Copies source to target, replacing what target held. */
    public static void copyFile(java.io.File source, java.io.File target) throws java.io.IOException {
        java.nio.file.Files.copy(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /** An analytics event whose item_id is value (androidx.work.A_2.k0). */
    public static void logEvent(Context context, String event, String value) {
        androidx.work.A_2.k0(context, event, value);
    }

    /**
     * The same step for the app's two other event sinks, which name it apart from the analytics event ("home_show"
     * beside "homepage_show"). No such service is part of this build, so each writes the step to the Android log.
     */
    public static void reportEvent(Context context, String event) {
        android.util.Log.i("ContextCallback", "report " + event);
    }

    /** The analytics event of the step (QuizClickAction3 kind 1: "home_quiz_click"); a null context logs nothing. */
    public static void trackEvent(Context context, String event) {
        if (context != null) androidx.work.A_2.j0(context, event, null);
    }

    /** See reportEvent. */
    public static void recordEvent(Context context, String event) {
        android.util.Log.i("ContextCallback", "record " + event);
    }

    /**
     * The ad slot that holds this callback let its ad go (BannerAdSlot.refresh, or the user is ad-free).
     * No callback reacts to it.
     */
    public void release() {
    }

    /** Whether the level's question list has a question at index. */
    public static boolean hasIndex(quizmodel.QuizQuestions questions, int index) {
        return index >= 0 && index < questions.getQuestions().size();
    }

    /** Placeholder (ActionDispatcher3 kind 1): the two items' row, drawn by ContextCallbackViews. */
    public static void ItemPair(app.model.ContentItem first, app.model.ContentItem second, androidx.compose.runtime.Composer composer, int changed) {
        ContextCallbackViews.ItemPair(first, second, composer, changed);
    }

    /** Placeholder (ActionDispatcher3 kind 2): the verse style's row, drawn by ContextCallbackViews. */
    public static void VerseStyleItem(app.verse.VerseStyle style, app.model.ContentItem item, androidx.compose.runtime.Composer composer, int changed) {
        ContextCallbackViews.VerseStyleItem(style, item, composer, changed);
    }

    /** The Amen record (route prayerAmenRecord; the caller passes no view model, so the shared one is used): renderView. */
    public static void ContextScreen(app.ui.DailyViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        renderView(viewModel, composer, changed);
    }

    /**
     * The Amen record with its view model, as its restart lambda calls it (ComposableLambdaB kind 0, beside the
     * prayer page's kind 1; that it is the Amen record is a reading of the pair): app.ui5.AmenRecordContent.
     */
    public static void renderView(app.ui.DailyViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        app.ui5.PrayerPagesKt.AmenRecordRoute(viewModel, composer);
    }

    /** Placeholder (ComposableRouteLambda kind 7, route mineDetail/{tabSelectedType}): drawn by ContextCallbackViews. */
    public static void MineDetailScreen(app.calendar.CalendarViewModel viewModel, androidx.navigation.NavHostController navController, String tabSelectedType, androidx.compose.runtime.Composer composer, int changed) {
        ContextCallbackViews.MineDetailScreen(viewModel, navController, tabSelectedType, composer, changed);
    }

    /** The analytics event of a click, with an empty item_id (the home's start button: "home_startpray_bt_click"). */
    public static void logClick(Context context, String event) {
        androidx.work.A_2.k0(context, event, "");
    }

    /** The analytics event of a click whose item_id is value ("praystart_click" with morning or night). */
    public static void logClickWithExtra(Context context, String event, String value) {
        logEvent(context, event, value);
    }

    /** reportEvent under the name the start button calls it. */
    public static void logScreenEvent(Context context, String event) {
        reportEvent(context, event);
    }

    /** recordEvent under the name the start button calls it. */
    public static void logEventTrack(Context context, String event) {
        recordEvent(context, event);
    }

    /** ComposableLambdaA kind 0 (no first-commit body; nothing constructs it): the daily block, drawn by ContextCallbackViews. */
    public static void renderBlock(app.ui.DailyViewModel viewModel, float height, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ContextCallbackViews.DailyBlock(viewModel, height, onClick, composer);
    }

    /**
     * The content app.ui.ItemClickDispatcher tags 2 and 3 restart, with its callback. Nothing in the build builds those
     * tags, and no piece shows what it draws or when it calls back, so it draws nothing (a guess).
     */
    public static void CallbackSection(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.Composer composer, int changed) {
    }
}
