package app.analytics2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.util2.TypefaceCompatBase
import app.format.formatSize

/**
 * View models shared by the whole process, kept in one store for the Application's lifetime, so
 * code outside any screen (lifecycle trackers, billing) reaches the same instance as the screens.
 */
object ComposeHelpers {
    /** A byte count as the download list shows it (app.format's formatSize). */
    @JvmStatic
    fun formatSize(size: Long): String = size.formatSize()

    private val viewModelStore = ViewModelStore()

    @JvmStatic
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(TypefaceCompatBase.application)
        return ViewModelProvider(viewModelStore, factory)[modelClass]
    }

    /** Puts text on the system clipboard (the verse cards' copy buttons, VerseCopyAction). */
    @JvmStatic
    fun copyToClipboard(context: android.content.Context, text: String?) {
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("verse", text))
    }

    @JvmStatic
    fun <T : ViewModel> getAppViewModel(modelClass: Class<T>): T = getViewModel(modelClass)

    @JvmStatic
    fun <T : ViewModel> getInstance(modelClass: Class<T>): T = getViewModel(modelClass)

    /** The same shared view model under the name guide/VerseScreensKt gives it (AppComposables.obtain). */
    @JvmStatic
    fun <T : ViewModel> obtain(modelClass: Class<T>): T = getViewModel(modelClass)

    /**
     * The sign-in prompt guide/VerseScreensKt.showAuthGate draws with its result handler (UiActionCallback 10). Its
     * body is not in the code and no job reaches it; sign-in is not available in this build, so it draws nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun authPrompt(onResult: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {}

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

    /**
     * The consent step the reader's full-screen ad waits for (ReaderComposables.ShowAccessGate, when
     * AdScreens.isTraceEnabled()). No consent SDK is in this build, so it reports done at once.
     */
    @Composable
    fun ContentSection(onDone: (Boolean) -> Unit) {
        LaunchedEffect(Unit) { onDone(true) }
    }

    /**
     * Hands [onChange] a new number each time the screen resumes (ReaderComposables.showSettingsContent
     * keys its status bar colours on it, so they are set again after another screen changed them).
     */
    @JvmStatic
    @Composable
    fun observeState(onChange: (Int) -> Unit) {
        val owner = LocalLifecycleOwner.current
        DisposableEffect(owner) {
            var count = 1
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) onChange(++count)
            }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }

    /**
     * The content app.ui.ItemClickDispatcher tag 6 restarts, with its callback. Nothing in the build builds that tag, and
     * no piece shows which state it observes, so it reports nothing (a guess).
     */
    @JvmStatic
    fun ObserveStateChanges(callback: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
