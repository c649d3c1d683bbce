/*
 * Checks the plan repository against an in-memory Room database, with no on-disk data involved.
 * The in-memory database is placed into AppDatabase's static instance before each test, and the
 * earlier instance is put back afterwards. The tests cover the plan list read from assets, how
 * saved reading records change progress, status and the day's tally, and the key the plan view
 * model picks.
 */
package holy.bible.kjv.verse.audio

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import app.analytics.AppGlobals
import app.plan.PlanViewModel2
import app.plan2.PlanRepository
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlanRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The app's process-wide database (AppDatabase's one instance), put back after each test. */
    private val instance = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    /**
     * The instance found before the test, which may be null.
     */
    private var appDatabase: Any? = null

    @Before
    fun setUp() {
        // PlanRepository is built without arguments, so the context must be set globally first.
        AppGlobals.appContext = context
        // Must run before the swap on the next line, or the earlier instance is lost.
        appDatabase = instance.get(null)
        AppDatabase.setInstance(Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build())
    }

    /** Later test classes in this JVM must not read this test's rows (or its closed database). */
    @After
    fun restoreTheAppDatabase() {
        // The field points back to the saved instance before the close, so nothing can reach the
        // closed database through getInstance.
        val memory = AppDatabase.getInstance()
        instance.set(null, appDatabase)
        memory?.close()
    }

    @Test
    fun planListIsReadFromTheShippedAsset() = runBlocking(Dispatchers.IO) {
        val list = PlanRepository().collectPlans()
        assertEquals(listOf("365", "category", "plan_title", "plan", "plan_title", "plan"), list.map { it.showType })
        assertEquals("Bible in a Year", list[0].title)
        assertEquals(listOf("Beginnings", "Peace"), list[1].categories.map { it.name })
        assertEquals(listOf("In the Beginning", "The Word"), list[3].planCategoryBean.planBeans.map { it.title })
    }

    @Test
    fun progressKeepsTheFurthestDayAndTheLastDayFinishesThePlan() = runBlocking(Dispatchers.IO) {
        val repository = PlanRepository()
        val creation = repository.queryRecord("creation")!!
        // Day index 1 is saved before day index 0, so progress must keep the larger value (2)
        // rather than the last one saved.
        repository.saveReadRecord("creation", 5, creation.planDays[1])
        repository.saveReadRecord("creation", 3, creation.planDays[0])

        val record = AppDatabase.getInstance(context).planDao().loadBySku("creation")!!
        assertEquals(2, record.progress)
        assertEquals(2, record.status)
        val readToday = JSONObject(record.readStudyInfo)
        // The first key's value is 8, the sum of the two saves' 5 and 3.
        assertEquals(8, readToday.getInt(readToday.keys().next()))
        // The plan being read now leads the list, named by its title.
        val recent = repository.collectPlans()[0]
        assertEquals("plan_recent_record", recent.showType)
        assertEquals("In the Beginning", recent.planRecentRecord.extraInfo)
    }

    @Test
    fun planPageOpensTheHistoryOnceAPlanIsStarted() = runBlocking(Dispatchers.IO) {
        val viewModel = PlanViewModel2(context as Application)
        // It gives "plan" while no record exists and "plan_history" once a day has been saved.
        assertEquals("plan", viewModel.resolvePlanKey())
        val repository = PlanRepository()
        repository.saveReadRecord("creation", 5, repository.queryRecord("creation")!!.planDays[0])
        assertEquals("plan_history", viewModel.resolvePlanKey())
    }
}
