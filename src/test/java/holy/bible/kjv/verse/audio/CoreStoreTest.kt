package holy.bible.kjv.verse.audio

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.analytics.CoreStoreHolder
import app.analytics.HashUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreStoreTest {
    @Test
    fun firstUserIdIsGeneratedAndSavedInTheCoreStore() = runBlocking(Dispatchers.IO) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppGlobals.appContext = context
        val userId = HashUtils.getLazyFileValue().value as String
        assertTrue(userId, userId.matches(Regex("[0-9a-f]{32}")))

        // The save is launched on AppGlobals.scope without waiting; let it finish before reading. A DataStore 1.1.1
        // reader that starts while a write is in flight gets the old file under the write's new version, and then
        // drops that write's own emission as not newer.
        withTimeout(10_000) { AppGlobals.scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        val stored = CoreStoreHolder.dataStore.data.first()
        assertEquals(true, stored[CoreStoreHolder.KEY_MIGRATED])
        assertEquals(userId, stored[CoreStoreHolder.KEY_USER_ID])
        val file = File(context.createDeviceProtectedStorageContext().filesDir, "datastore/alpha_core_store_new.preferences_pb")
        assertTrue(file.exists())
    }
}
