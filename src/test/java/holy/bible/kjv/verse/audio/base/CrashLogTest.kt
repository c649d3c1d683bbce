/*
 * Runs two checks of crash handling. The first reports ample free space, drops the mapped log
 * buffers and installs LogFileWriter's crash handler. It then sends an exception to the default
 * handler and expects it in a log file under device-protected storage. The second checks that
 * BadNotificationCrashHandler swallows a RemoteServiceException with a bad-notification message,
 * while an ordinary exception with similar text passes on to the default handler.
 */
package holy.bible.kjv.verse.audio.base

import android.content.Context
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import app.bible.support.BadNotificationCrashHandler
import app.logging.LogFileWriter
import app.logging.LogState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CrashLogTest {
    @Test
    fun uncaughtExceptionIsWrittenToTheLogFile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // 4 GB free on the data partition, above the 10 MiB the log needs
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000)
        // the mapped regions outlive a test in this JVM; a new process starts without them
        LogState.headerBuffer = null
        LogState.contentBuffer = null
        LogFileWriter.installCrashHandler(context)
        // The test blocks until the log executor has run an empty task before any crash is sent.
        LogState.executor.submit {}.get()

        // Calling the installed default handler directly stands in for a crash without ending the
        // test thread.
        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Thread.currentThread(), IllegalStateException("boom at start"))

        val logFile = LogState.config!!.logFile!!
        // The whole file is decoded and searched, since it may hold more than the crash entry.
        val text = File(logFile.path).readBytes().toString(Charsets.UTF_8)
        // The file must lie under the log directory of device-protected storage's files directory.
        assertTrue(logFile.path.startsWith(context.createDeviceProtectedStorageContext().filesDir.absolutePath + "/log/"))
        assertTrue(text.contains("IllegalStateException: boom at start"))
    }

    @Test
    fun badNotificationCrashIsSwallowedOthersPassOn() {
        val passedOn = ArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // This collector is set before the handler is made and records whatever the handler passes
        // on.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn.add(e) }
        try {
            val handler = BadNotificationCrashHandler()
            // RemoteServiceException is not in the public SDK, so it is built by reflection with
            // its String constructor.
            val remoteServiceException = Class.forName("android.app.RemoteServiceException")
                .getConstructor(String::class.java)
                .newInstance("Bad notification for startForeground") as Throwable
            handler.uncaughtException(Thread.currentThread(), remoteServiceException)
            val other = IllegalStateException("Bad notification")
            handler.uncaughtException(Thread.currentThread(), other)
            // Only the ordinary exception arrives, so a matching message alone does not get an
            // exception swallowed.
            assertEquals(listOf<Throwable>(other), passedOn)
        } finally {
            // The default handler is JVM-wide, so the earlier one is restored even when an
            // assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
