package app.analytics2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.util2.TypefaceCompatBase

/**
 * View models shared by the whole process, kept in one store for the Application's lifetime, so
 * code outside any screen (lifecycle trackers, billing) reaches the same instance as the screens.
 */
object ComposeHelpers {
    private val viewModelStore = ViewModelStore()

    @JvmStatic
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(TypefaceCompatBase.application)
        return ViewModelProvider(viewModelStore, factory)[modelClass]
    }

    @JvmStatic
    fun <T : ViewModel> getAppViewModel(modelClass: Class<T>): T = getViewModel(modelClass)

    @JvmStatic
    fun <T : ViewModel> getInstance(modelClass: Class<T>): T = getViewModel(modelClass)

    /** Whether the app may draw over other apps (the float window needs it). */
    @JvmStatic
    fun canDrawOverlays(): Boolean = android.provider.Settings.canDrawOverlays(app.analytics.AppGlobals.getAppContext())
    /** Opens the reader's main screen, BibleActivity, from the given activity. */
    @JvmStatic
    fun openBibleActivity(activity: android.app.Activity) {
        activity.startActivity(android.content.Intent(activity, holy.bible.kjv.verse.audio.BibleActivity::class.java))
    }
    /** Whether the device is made by Xiaomi (its notification shade lays out custom views its own way). */
    @JvmStatic
    fun isXiaomiDevice(): Boolean = "xiaomi".equals(android.os.Build.MANUFACTURER, ignoreCase = true)
    /** The same shared view model, by the name the screens ask for it (ServiceLocator.get). */
    @JvmStatic
    fun <T : ViewModel> get(modelClass: Class<T>): T = getViewModel(modelClass)
}
