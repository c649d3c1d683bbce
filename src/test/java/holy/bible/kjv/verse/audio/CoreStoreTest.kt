package holy.bible.kjv.verse.audio

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.analytics.CoreStoreHolder
import app.analytics.HashUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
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

        val stored = withTimeout(10_000) {
            CoreStoreHolder.dataStore.data.first { it[CoreStoreHolder.KEY_MIGRATED] == true }
        }
        assertEquals(userId, stored[CoreStoreHolder.KEY_USER_ID])
        val file = File(context.createDeviceProtectedStorageContext().filesDir, "datastore/alpha_core_store_new.preferences_pb")
        assertTrue(file.exists())
    }
}
