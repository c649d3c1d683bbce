package holy.bible.kjv.verse.audio

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import app.ui7.ComposeUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the program: `mvn -B -q test -Dtest=RunApp [-Droute=<route>]`. It starts the app from the
 * launcher intent, lets it run until the splash leaves, optionally opens a route by name, and saves a
 * picture of the screen (target/screens/<route or start>.png), printing its path.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun launchAndSaveTheScreen() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(BibleActivity::class.java.name, launcher.component!!.className)
        val activity = Robolectric.buildActivity(BibleActivity::class.java, launcher).setup().get()
        // The splash's LaunchedEffect delays run on kotlinx's clock, which is the wall clock; it leaves after
        // its 2 s minimum once the start-up jobs are done (later on a loaded machine).
        run(3000)
        runUntil(15_000) { route() != "splash" }
        val route = System.getProperty("route").orEmpty()
        if (route.isNotEmpty()) {
            ComposeUtils.navigateToRoute(62, route, null)
            run(1000)
        }

        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens", (route.ifEmpty { "start" }).replace('/', '_') + ".png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: " + file.absolutePath)
        assertTrue(file.length() > 0)
    }
}
