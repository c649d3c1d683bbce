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

    /** Opens the reader's main screen, BibleActivity, from the given activity. */
    @JvmStatic
    fun openBibleActivity(activity: android.app.Activity) {
        activity.startActivity(android.content.Intent(activity, holy.bible.kjv.verse.audio.BibleActivity::class.java))
    }
}
