package app.util2

import android.app.Application

object TypefaceCompatBase {
    /** The running Application, set first thing in BibleApplication.onCreate. */
    @JvmStatic
    lateinit var application: Application

    private val adManager = app.ads.BannerAdSource("manager")

    /** The other ad source NavGraphAction asks; a never-filling stand-in. */
    @JvmStatic
    fun getAdManager(): app.ads.BannerAdSource = adManager

    /** The permission flow's entry (OpenPermissionActivity) with its "from" extra. */
    @JvmStatic
    fun openPermissionScreen(context: android.content.Context, from: String) =
        app.audio.AppUiHelpers.openNotificationSettings(context, from)
}
