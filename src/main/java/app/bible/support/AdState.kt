package app.bible.support

/**
 * The user status the start-up code loads once and keeps (AppScreensKt.adController, also named
 * ItemPremiumHelper.adController2), written from its callers: InitAppJob marks it initialized and
 * saves it; the splash reads hasSelectedLanguage, which is the onboarding language flag the
 * language screen sets (has_selected_onboarding_language).
 */
class AdState {
    @JvmField
    var initialized: Boolean = false

    @JvmField
    var hasSelectedLanguage: Boolean = false

    /**
     * Whether the user status counts as active; the Flutter side's status call (activitytracker.MethodRouter kind 7)
     * answers its negation. No line of this code sets it.
     */
    @JvmField
    var active: Boolean = false

    /**
     * How many times the app was opened fresh (BibleActivity.onFreshLaunch adds one and saves it);
     * UseCountUpdater and the review prompt read it as the use count.
     */
    @JvmField
    var count: Int = 0

    /** The status value the data reset (DatabaseResetCoroutine) puts back to 0 before saving; no code reads it. */
    @JvmField
    var state: Int = 0
}
