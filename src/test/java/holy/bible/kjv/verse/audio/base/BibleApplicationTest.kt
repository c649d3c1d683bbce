/*
 * Tests BibleApplication's start. startAgain makes a fresh instance and attaches it to the test's
 * context, as a second process start over the same stored data would. One test checks that a saved
 * "fr" is applied to the locale settings and the new instance's resources. It also checks that a
 * saved "de" is cleared to "" in both the settings and the language_sp preference. The other test
 * checks that first_start_app_time, written by the manifest's application, stays the same after
 * another onCreate.
 */
package holy.bible.kjv.verse.audio.base

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ui5.AdsHelper
import app.ui6.AppHelpers
import locale.LocaleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BibleApplicationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A second start of the process: a new BibleApplication attached to the same data. */
    private fun startAgain(): BibleApplication {
        val app = BibleApplication()
        // attachBaseContext is protected in ContextWrapper, so it is reached by reflection.
        BibleApplication::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .also { it.isAccessible = true }
            .invoke(app, context)
        return app
    }

    @Test
    fun aSavedLanguageIsAppliedAndOneNoLongerConfiguredIsCleared() {
        AppHelpers.setBooleanPref(context, "has_selected_onboarding_language", true)
        AdsHelper.saveLanguage(context, "fr")
        val french = startAgain()
        assertEquals("fr", LocaleUtils.settings().selected)
        // The language must reach the resources of the new instance, not only the stored choice.
        assertEquals("fr", french.resources.configuration.locales[0].language)

        AdsHelper.saveLanguage(context, "de")
        startAgain()
        // Unlike "fr", "de" is dropped on start, both from the locale settings and from the stored
        // preference below.
        assertEquals("", LocaleUtils.settings().selected)
        assertEquals("", context.getSharedPreferences("language_sp", Context.MODE_PRIVATE).getString("languageSel", null))
    }

    @Test
    fun theManifestsApplicationWritesTheFirstStartTimeOnceAndKeepsIt() {
        // Robolectric runs the test subclass of BibleApplication, so the context passes this check
        // and its onCreate has already run.
        assertTrue(context is BibleApplication)
        val first = AppHelpers.getLongPref(context, "first_start_app_time", 0L)
        assertTrue(first > 0L)
        startAgain().onCreate()
        // Idling the main looper runs any work onCreate posted before the value is read again.
        ShadowLooper.idleMainLooper()
        assertEquals(first, AppHelpers.getLongPref(context, "first_start_app_time", 0L))
    }
}
