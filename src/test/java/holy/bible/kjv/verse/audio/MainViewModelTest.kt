package holy.bible.kjv.verse.audio

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.startup.MainViewModel
import app.theme.ThemeCache
import app.ui6.AppHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    @Test
    fun startStateFollowsTheStoredReaderColourAndTheSplashEnds() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        AppGlobals.appContext = application
        app.util2.TypefaceCompatBase.application = application
        ThemeCache.darkTheme = -1
        // reader colour 4 (the third field) forces the dark theme
        AppHelpers.setStringPref(application, "book_setting", "0,1,4,0")

        // the process's own one is made at start (BillingAds), before the stored values below;
        // a new instance reads them as the next start would
        val viewModel = MainViewModel(application)

        runBlocking {
            withTimeout(5_000) {
                assertEquals(1, viewModel.isDarkMode.first { it.mode == 1 }.mode)
                viewModel.isSplashComplete.first { it }
                assertNotEquals(-1, viewModel.prayerIcon.first { it != -1 })
            }
        }
        assertEquals(1, AppHelpers.getIntPref(application, 0, "dark_theme"))
    }
}
