package app.startup

import T0.e_2
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.audio.AudioSetting
import app.bible.bean.ChapterPageBean
import app.bible.bean.Holder
import app.bible.bean.PrayerBean
import app.bible.bean.ThemeMode
import app.bible.bean.VerseShowSetting
import app.book.BookSetting
import app.plan2.PlanRepository
import app.ui6.AppHelpers.getIntPref
import app.ui6.AppHelpers.getStringPref
import app.ui6.AppHelpers.setIntPref as putIntPref
import app.reminder2.BibleRepository
import app.reminder2.DataStoreRepository
import app.theme.ThemeCache
import app.ui6.AppHelpers
import app.ui9.ProgressStatus
import app.util.launchDefault
import app.util.launchIo
import k0.d_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import prayer.PrayerHelper
import java.util.Calendar

/**
 * Holds the app-wide UI state as StateFlows. Several setters wait 500 ms before emitting while
 * isSplashComplete is still false.
 */
class MainViewModel(context: Application) : BaseViewModel(context) {
    @JvmField
    val cacheManager = PrayerHelper()

    init {
        // constructed only for its initialisation, the instance is not kept
        PlanRepository()
    }

    val prayerRepository = BibleRepository()
    val settingsRepository = DataStoreRepository
    val networkStatus = MutableStateFlow(-1)
    val isLoading = MutableStateFlow(false)
    val currentTheme = MutableStateFlow(ChapterPageBean())
    val currentPrayer = MutableStateFlow(PrayerBean())
    /** The prayer whose verse the reader shows next (a verse link's loadPrayer, or openVerse's mark); PageSyncEffect takes it up once. */
    val prayerJump = MutableStateFlow<PrayerBean?>(null)
    val prayerIcon = MutableStateFlow(-1)
    val weatherData = MutableStateFlow(ProgressStatus(false, -1))
    val refreshHost = MutableStateFlow(false)
    val fontScale = MutableStateFlow(0f)
    val hasFloatingBar = MutableStateFlow(Holder(d_2.Zero))
    val notificationEnabled = MutableStateFlow(false)
    val checklistEnabled = MutableStateFlow(false)
    val privacyAccepted = MutableStateFlow(true)
    val miniModeEnabled = MutableStateFlow(false)
    val darkModeEnabled = MutableStateFlow(false)
    val lifecycleEvent =
        MutableStateFlow<Lifecycle.Event>(Lifecycle.Event.ON_ANY)

    init {
        // load the cached dark theme value once
        val application = getApplication<Application>()
        // A value of -1 means the theme cache has not been loaded yet. The stored preference is
        // read once, and it defaults to 0 (light).
        if (ThemeCache.darkTheme == -1) {
            ThemeCache.darkTheme = getIntPref(application, 0, "dark_theme")
        }
    }

    val isDarkMode = MutableStateFlow(
        ThemeMode(
            ThemeCache.darkTheme
        )
    )
    val currentTab = MutableStateFlow(0)
    val playerSettings = MutableStateFlow(AudioSetting())
    val previousSettings = MutableStateFlow(AudioSetting())
    val miniPlayerState = MutableStateFlow(e_2(0f))
    val isReminderEnabled = MutableStateFlow(false)
    val isAlarmEnabled = MutableStateFlow(false)
    val searchQuery = MutableStateFlow("")
    val showExitDialog = MutableStateFlow(false)
    val isPremium = MutableStateFlow(false)
    val isSplashComplete = MutableStateFlow(false)

    /**
     * Calendar.MONTH is zero-based and the fields are not zero-padded, so March gives "_2_" and
     * single-digit days stay one digit.
     */
    fun getToday(): String {
        val calendar = Calendar.getInstance()
        val y = calendar.get(1) // YEAR
        val m = calendar.get(2) // MONTH
        val d = calendar.get(5) // DATE
        return "${y}_${m}_${d}"
    }

    /**
     * True from 06:00:00.000 through 17:59:59.999 local time, with both ends included.
     */
    fun isDayTime(): Boolean {
        val nowDate = System.currentTimeMillis()
        val startCalendar: Calendar = Calendar.getInstance()
        startCalendar.set(11, 6)
        startCalendar.set(12, 0)
        startCalendar.set(13, 0)
        startCalendar.set(14, 0)
        val dayDate = startCalendar.getTimeInMillis()
        val endCalendar: Calendar = Calendar.getInstance()
        endCalendar.set(11, 17)
        endCalendar.set(12, 59)
        endCalendar.set(13, 59)
        endCalendar.set(14, 999)
        val nightDate = endCalendar.getTimeInMillis()
        return dayDate <= nowDate && nowDate <= nightDate
    }

    fun getBookSetting(): BookSetting {
        // Only the first three comma-separated fields are read. An empty string gives the
        // defaults. Fewer than three fields, or a non-integer field, throws.
        val value = getStringPref(getApplication<Application>(), "book_setting", "0,1,0,0")!!
        if (value.isEmpty()) return BookSetting()
        val lineStrings = value.split(",")
        return BookSetting(
            lineStrings[0].toInt(),
            lineStrings[1].toInt(),
            lineStrings[2].toInt()
        )
    }

    /**
     * The cache and the stored preference are both set to 1 or 0 before the new mode is emitted.
     */
    suspend fun updateTheme(isDark: Boolean) {
        val application = getApplication<Application>()
        ThemeCache.darkTheme = if (isDark) 1 else 0
        putIntPref(application, if (isDark) 1 else 0, "dark_theme")
        if (ThemeCache.darkTheme == -1) {
            ThemeCache.darkTheme = getIntPref(getApplication<Application>(), 0, "dark_theme")
        }
        isDarkMode.emit(
            ThemeMode(
                ThemeCache.darkTheme
            )
        )
    }

    fun updateSettings(settings: AudioSetting) {
        viewModelScope.launchIo {
            playerSettings.emit(settings)
        }
    }
    /**
     * These coroutines start together and run concurrently, so the order they finish in is not
     * fixed.
     */
    init {
        viewModelScope.launchIo {
            val bookSetting = getBookSetting()
            // colour index 4 forces the dark theme
            if (bookSetting.color == 4) {
                if (ThemeCache.darkTheme == -1) {
                    ThemeCache.darkTheme = getIntPref(getApplication<Application>(), 0, "dark_theme")
                }
                // The preference is written only when the cached value differs from 1.
                if (ThemeCache.darkTheme != 1) {
                    ThemeCache.darkTheme = 1
                    putIntPref(getApplication<Application>(), 1, "dark_theme")
                }
            }
            if (ThemeCache.darkTheme == -1) {
                ThemeCache.darkTheme = getIntPref(getApplication<Application>(), 0, "dark_theme")
            }
            isDarkMode.emit(
                ThemeMode(
                    ThemeCache.darkTheme
                )
            )
        }
        viewModelScope.launchIo {
            val icon = PrayerHelper.getCurrentIconId(getApplication<Application>())
            prayerIcon.emit(icon)
        }
        viewModelScope.launchIo {
            // Waits one fixed 500 ms if the splash is unfinished when checked. It does not wait
            // for the splash to complete.
            if (!isSplashComplete.value) {
                delay(500)
            }
            initializePlayback(
                getApplication<Application>()
            )
            val setting = AppHelpers.getPlaySetting(getApplication<Application>())
            playerSettings.emit(setting)
            // The flag is cleared before the service update, so one change triggers one update.
            if (GlobalFlag.isChanged) {
                GlobalFlag.isChanged = false
                updatePlaybackService()
            }
        }
        viewModelScope.launchDefault { playSplash(getApplication<Application>()) }
        viewModelScope.launchIo { checkPrayerCache(getApplication<Application>()) }
    }

    /**
     * The 500 ms wait applies only while the splash is unfinished. The prayer's verse is also the reader's next jump.
     */
    fun loadPrayer(prayerBean: PrayerBean) {
        prayerJump.value = prayerBean
        viewModelScope.launchIo {
            if (isSplashComplete.value) {
                currentPrayer.emit(prayerBean)
            } else {
                delay(500)
                currentPrayer.emit(prayerBean)
            }
        }
    }

    fun setNotify(value: Boolean) {
        viewModelScope.launchIo {
            if (!isSplashComplete.value) delay(500)
            notificationEnabled.emit(value)
        }
    }

    fun setFlag(value: Boolean) {
        viewModelScope.launchIo {
            if (!isSplashComplete.value) delay(500)
            checklistEnabled.emit(value)
        }
    }

    fun setTheme(setting: AudioSetting) {
        viewModelScope.launchIo {
            if (!isSplashComplete.value) delay(500)
            previousSettings.emit(setting)
        }
    }

    /** Set false by the quiz screen's effect (EffectLambda kind 1) before it navigates away. */
    @JvmField
    val soundEnabled = MutableStateFlow(false)

    /**
     * Whether the bottom bar shows; the reader pads its content by the bar's height while it does. Scrolling
     * the reader up shows it, scrolling down hides it (ToggleCoroutine).
     */
    val bottomBarVisible = MutableStateFlow(true)

    /**
     * Opens the reader at a verse-mark entry: its first verse becomes the reading target (currentTheme, as
     * BibleScreens.openVerseReference sets it). When the screen below is the reader, it goes back there with the
     * verse as the reader's selection and the chapter's page as [jumpChapterIndex], as a search result does (back in
     * the reader, its restored pager's own page would win over chapterIndexState); otherwise the bible route is shown,
     * with the verse as its [prayerJump] (counted from 1, as a prayer's), which that reader takes up the same way.
     */
    fun openVerse(navController: NavHostController, setting: VerseShowSetting) {
        val verse = setting.firstVerse()
        currentTheme.value = ChapterPageBean(verse.book, verse.chapter, verse.verse)
        val reader = navController.previousBackStackEntry?.takeIf { it.destination.route == "bible" }
        if (reader == null) {
            prayerJump.value = PrayerBean(book = verse.book, chapter = verse.chapter + 1, verse = verse.verse + 1)
            navController.navigate("bible")
            return
        }
        val readerViewModel = androidx.lifecycle.ViewModelProvider(reader)[app.ui8.BibleViewModel::class.java]
        val page = readerViewModel.bookSelectState.value.chapterList
            .indexOfFirst { it.bookInfoBean.book == verse.book && it.chapterPosition == verse.chapter }
        if (page >= 0) {
            readerViewModel.selectChapter(page, verse.verse)
            jumpChapterIndex.value = page
        }
        navController.popBackStack()
    }

    /** Whether the screen is a large one (smallest width 600 dp or more): the reader then scales its content. */
    val isLargeScreen = MutableStateFlow(isLargeScreen(getApplication<Application>()))

    /** The bottom bar's height in pixels; the reader pads its content by it while the bar shows. */
    val bottomBarHeight = MutableStateFlow(0)

    /** Bumped to have the reader load its chapters again (mainContainer reloads on each change). */
    val reloadSignal = MutableStateFlow(0)

    /** Counts reloads the reader is asked for; each change reloads it, as reloadSignal does. */
    val reloadCount = MutableStateFlow(0)

    /** Reads the large-screen flag again from [context]'s configuration. */
    fun updateLayout(context: android.content.Context) {
        isLargeScreen.value = isLargeScreen(context)
    }

    private fun isLargeScreen(context: android.content.Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    /**
     * The status bar's height in pixels, as the reader's zoom animation leaves it out of the screen height
     * (ReaderComposables.createZoomAnimation). Nothing measures it yet, so it stays 0.
     */
    val statusBarHeight = MutableStateFlow(0f)

    /** The chapter (a page of the reader's pager) a jump asks the reader to show; -1 when none is pending (ui8.ChapterJumpJob clears it). */
    val jumpChapterIndex: androidx.compose.runtime.MutableState<Int> = androidx.compose.runtime.mutableStateOf(-1)
    /** Whether the open-bible animation shows (OpenBibleAnimCheck emits it, ResetOpenBibleAnim clears it). */
    val openBibleAnim = MutableStateFlow(false)

    companion object {
        /** Today's key as getToday writes it (the day OpenBibleAnimCheck last showed the animation). */
        fun todayKey(): String {
            val calendar = Calendar.getInstance()
            return "${calendar.get(1)}_${calendar.get(2)}_${calendar.get(5)}"
        }
    }

    /**
     * The flag ToggleActionCallback's last mode reads before anything else: while it is false the tap only shows
     * the bottom bar (ToggleCoroutine(true), "onboarding passes true"), so it is the bar's shown flag (a guess).
     */
    @JvmField
    val onboarded = bottomBarVisible
}
