package app.audio

import android.content.Context
import androidx.compose.ui.draw.clip
import android.content.Intent
import android.content.SharedPreferences
import app.ui6.AppHelpers

/**
 * The quiz guides' one-time flags, kept in the app's settings (AppHelpers): a flag is false until
 * its guide has been shown, and the guide then sets it.
 */
object AppUiHelpers {
    @JvmStatic
    fun getBooleanPref(context: Context, key: String): Boolean =
        AppHelpers.getBooleanPref(context, key, false)

    @JvmStatic
    fun setBooleanPref(context: Context, key: String) {
        AppHelpers.setBooleanPref(context, key, true)
    }

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = AppHelpers.getPrefs(context)

    /** The stored string, or "" when none is stored. */
    @JvmStatic
    fun getStringPref(context: Context, key: String): String? =
        AppHelpers.getStringPref(context, key, "")

    @JvmStatic
    fun setStringPref(context: Context, key: String, value: String?) {
        AppHelpers.setStringPref(context, key, value)
    }

    @JvmStatic
    fun setIntPref(context: Context, value: Int, key: String) {
        AppHelpers.setIntPref(context, value, key)
    }

    /**
     * Opens the permission flow (OpenPermissionActivity) with its "from" extra: for "from_open_notification_permission"
     * the notification guide, then this app's notification settings. The activity is named by its class name, as it is
     * not compiled in yet.
     */
    @JvmStatic
    fun openNotificationSettings(context: Context, from: String) {
        val intent = Intent().setClassName(context, "holy.bible.kjv.verse.audio.ui.splash.OpenPermissionActivity")
        context.startActivity(intent.putExtra("from", from))
    }

    /** Placeholder: the plans page (route plan), which is not in the tree. */
    @JvmStatic
    fun ShowPlanPage(changed: Int, composer: androidx.compose.runtime.Composer) = app.flow.routePlaceholder(composer, "plan")

    /** The first-run guide (route guide, after language): its pages (app.language.GuideContent). */
    @JvmStatic
    fun ShowGuideScreen(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.language.GuideContent() }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
    }

    /** The guide's pages, guide0 and guide1 (PagerContent shows them by index). */
    @JvmStatic
    fun getScreens(): List<app.language.OnboardingScreen> = listOf(
        app.language.OnboardingScreen(holy.bible.kjv.verse.audio.R.string.guide_title_0, holy.bible.kjv.verse.audio.R.drawable.guide_page_0),
        app.language.OnboardingScreen(holy.bible.kjv.verse.audio.R.string.guide_title_1, holy.bible.kjv.verse.audio.R.drawable.guide_page_1)
    )

    /** A string resource as the chat's context card reads it (Oa.d_2.G0). */
    @JvmStatic
    fun string(id: Int, composer: androidx.compose.runtime.Composer): String = Oa.d_2.G0(id, composer)

    /** Modifier.clip as the chat's context card calls it. */
    @JvmStatic
    fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)
}
