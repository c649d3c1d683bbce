package holy.bible.kjv.verse.audio

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bible.bean.PrayerRecordBean
import app.core.CalendarUtils
import app.reminder2.SyncManager
import app.storage.StorageRef
import app.ui.util.FirebaseContext
import app.ui6.AppHelpers
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cloud backup with a signed-in user and the in-memory storage stand-in: SyncManager.sync restores the
 * cloud file, then uploads the local records, and a later sync restores them into an empty database.
 */
@RunWith(RobolectricTestRunner::class)
class SyncRoundTripTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().currentUser = null
        FirebaseContext.getInstance().options = FirebaseContext.Options(null)
        StorageRef.files.clear()
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance()?.clearAllTables() }
    }

    /** Runs a sync off the main thread; the storage tasks' listeners run on the main looper, kept turning here. */
    private fun sync(): Boolean {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { SyncManager.sync(app) }
        var waited = 0
        while (!job.isCompleted && waited < 10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); waited += 50
        }
        return runBlocking { job.await() }
    }

    private fun prayerRows(): Int = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).historyDao().getAllRecordsCount() }

    @Test
    fun aSyncUploadsARecordThatALaterSyncRestoresIntoAnEmptyDatabase() {
        FirebaseAuth.getInstance().currentUser = object : FirebaseUser() {
            override val uid = "user1"
            override val photoUrl: android.net.Uri? = null
        }
        FirebaseContext.getInstance().options = FirebaseContext.Options("bible-test")
        val file = "gs://bible-test/user/user1/data"
        // The account's cloud file so far: empty.
        StorageRef.files[file] = "{}".toByteArray()
        val day = CalendarUtils.newCalendar()
        runBlocking(Dispatchers.IO) {
            // The database instance outlives other test classes: start from this record only.
            AppDatabase.getInstance(app).clearAllTables()
            AppDatabase.getInstance(app).historyDao()
                .insert(PrayerRecordBean((day.timeInMillis / 1000).toString(), 1, 100L, "", "", "", "", ""))
        }

        assertTrue(sync())
        assertTrue(String(StorageRef.files[file]!!).contains("prayer_record"))
        val md5 = AppHelpers.getStringPref(app, "sync_data_md5", "")
        assertEquals(StorageRef.metadataOf(StorageRef.files[file]!!).md5, md5)

        // A new install: no records, no last upload.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).clearAllTables() }
        AppHelpers.setStringPref(app, "sync_data_md5", "")
        assertEquals(0, prayerRows())
        assertTrue(sync())
        assertEquals(1, prayerRows())
    }
}
