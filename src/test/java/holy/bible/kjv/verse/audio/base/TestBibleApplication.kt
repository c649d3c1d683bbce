package holy.bible.kjv.verse.audio.base

import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app as Robolectric runs it (it takes Test<Application class> from the test classpath in place of the
 * manifest's BibleApplication): the same app, with one step before each test.
 *
 * Compose's UI dispatcher (AndroidUiDispatcher.Main, where every composition's LaunchedEffect and recomposition run)
 * is static, so it outlives a test, while Robolectric's reset between tests drops the main looper's messages and the
 * Choreographer's frame callbacks. A coroutine resumed onto it from a background thread after a test's last idle and
 * before that reset (the app's start-up work, a flow a screen collects) leaves its two "scheduled" flags set with
 * nothing posted any more: it never dispatches again, so in every later test of the fork no LaunchedEffect runs and
 * the splash never leaves. Before each test, a dispatch still marked as scheduled is posted again.
 */
class TestBibleApplication : BibleApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method?) {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        synchronized(field("lock").get(dispatcher)!!) {
            if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) (field("handler").get(dispatcher) as Handler).post(callback as Runnable)
            if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    override fun prepareTest(test: Any?) {}

    override fun afterTest(method: Method?) {}
}
