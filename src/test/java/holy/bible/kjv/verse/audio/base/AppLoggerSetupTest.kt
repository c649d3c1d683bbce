/*
 * Runs the start-up logging setup with tag BibleTag and level INFO. It checks that the application
 * is stored as the global context and that a DEBUG line is dropped. It also checks that
 * UserIdErrorHandler's handling of an IOException writes one ERROR line under the app tag.
 * Logger.config is static and is reset after each test.
 */
package holy.bible.kjv.verse.audio.base

import android.app.Application
import android.support.v4.media.session.b_2
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.analytics.OneShotFlag
import app.analytics.UserIdErrorHandler
import app.logging.Logger
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import logging.LoggerConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppLoggerSetupTest {
    @After
    fun forgetConfig() {
        Logger.config = null
    }

    @Test
    fun startupSetupGivesTheCoreStoreItsContextAndItsLinesTheAppTagFromTheLevelOn() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // as BibleApplication.onCreate does, with a level above DEBUG
        val appConfig = LoggerConfig()
        appConfig.tag = "BibleTag"
        appConfig.level = Log.INFO
        b_2.N(application, appConfig, OneShotFlag())

        assertSame(application, AppGlobals.appContext)
        // The handler needs a collector, and an empty one is enough because only the log is
        // checked.
        val collector = FlowCollector<Preferences> { }
        // DEBUG is below the INFO level, so this line must not reach the log.
        Logger.get("CoreStoreModel").log(Log.DEBUG, null, "below the level")
        UserIdErrorHandler(1).handle(collector, IOException("disk"))
        val lines = ShadowLog.getLogsForTag("BibleTag")
        // A single line proves the DEBUG line was filtered out and the error line was kept.
        assertEquals(1, lines.size)
        assertEquals(Log.ERROR, lines[0].type)
        // The line starts with the logger name in brackets, then the message, a newline and the
        // exception's string form.
        assertEquals(true, lines[0].msg.startsWith("[CoreStoreModel] get UserId error\njava.io.IOException: disk"))
    }
}
