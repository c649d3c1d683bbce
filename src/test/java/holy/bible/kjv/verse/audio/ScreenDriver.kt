package holy.bible.kjv.verse.audio

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics2.ComposeHelpers
import app.ui6.AppHelpers
import app.ui7.ComposeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/*
 * What the screen tests share: a fresh set of the app's process-wide view models, and the drawn screen read
 * and tapped through its semantics tree.
 */

/**
 * The screens' view models live in ComposeHelpers' process-wide store, made by the lifecycle library's shared
 * factory, which keeps the first Application it is given; each test is a fresh app.
 */
fun clearProcessViewModels() {
    (ComposeHelpers::class.java.getDeclaredField("viewModelStore").apply { isAccessible = true }.get(ComposeHelpers) as ViewModelStore).clear()
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
}

/**
 * Every node of the activity's Compose screen, measured and laid out first: Robolectric draws no frame, and a list
 * whose rows arrive after its layout (plan_history's tab loads) is only measured again by the draw its change asks for.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun nodes(activity: Activity): List<SemanticsNode> {
    val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    val found = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        found += node
        node.children.forEach(::walk)
    }
    walk((content.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
    return found
}

/** Every node of the latest dialog's Compose content (a Compose dialog draws in a window of its own). */
fun dialogNodes(): List<SemanticsNode> {
    fun root(view: android.view.View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
    val found = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        found += node
        node.children.forEach(::walk)
    }
    walk(root(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    return found
}

/** Taps the first of these nodes showing text, or its nearest parent that takes the click. */
fun click(nodes: List<SemanticsNode>, text: String) {
    var target: SemanticsNode? = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
    target!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The texts the screen shows now. */
fun texts(activity: Activity) =
    nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the first node showing text, or the nearest parent that takes the click. */
fun click(activity: Activity, text: String) {
    val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    var target: SemanticsNode? = node
    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
    target!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Every node of every window now shown (the activity's screen and the sheets and dialogs, each a window of its own). */
@Suppress("UNCHECKED_CAST")
fun windowNodes(): List<SemanticsNode> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<android.view.View>
    val roots = mutableListOf<ViewRootForTest>()
    fun find(v: android.view.View) {
        if (v is ViewRootForTest) roots += v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
    }
    views.toList().forEach(::find)
    val found = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        found += node
        node.children.forEach(::walk)
    }
    roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    return found
}

/** Lets the app run for millis: the main looper idled over wall-clock time, as the splash's waits run on kotlinx's clock. */
fun run(millis: Long) {
    repeat((millis / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
}

/** Runs the app until done holds, for at most millis. */
fun runUntil(millis: Long = 10_000, done: () -> Boolean) {
    var waited = 0L
    while (!done() && waited < millis) { run(100); waited += 100 }
}

/** The route on screen, null before the navigation graph is set. */
fun route() = ComposeUtils.navController?.currentDestination?.route

/** Starts the app as its launcher icon does (with extras) and waits until the splash leaves (at most 15 s, for loaded machines). */
fun launchApp(extras: Intent.() -> Unit = {}): ActivityController<BibleActivity> {
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply(extras)
    // The previous test's activity may have left its NavHost here; the wait below reads the new one's route.
    ComposeUtils.navController = null
    val controller = Robolectric.buildActivity(BibleActivity::class.java, launcher).setup()
    var waited = 0L
    while (route().let { it == null || it == "splash" } && waited < 15_000) { run(100); waited += 100 }
    return controller
}

/** Starts the app and opens route by its name, as the app's own navigation does. */
fun openRoute(route: String, settle: Long = 1500): Activity {
    val activity = launchApp().get()
    ComposeUtils.navigateToRoute(62, route, null)
    run(settle)
    return activity
}

/**
 * A local audio server (this machine, a free port) that answers every path under prefix with audio and notes the
 * paths asked in asked; the downloader's audio server setting points at it. With hold, each answer waits until
 * it is counted down (30 s at most), so a download stays under way. The caller stops it.
 */
fun audioServer(prefix: String, audio: ByteArray, asked: MutableList<String>, hold: java.util.concurrent.CountDownLatch? = null): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext(prefix) { exchange ->
        asked += exchange.requestURI.path
        hold?.await(30, java.util.concurrent.TimeUnit.SECONDS)
        exchange.sendResponseHeaders(200, audio.size.toLong())
        exchange.responseBody.use { it.write(audio) }
    }
    server.start()
    ApplicationProvider.getApplicationContext<android.content.Context>()
        .getSharedPreferences(app.audio2.AudioDownloader.PREFS, android.content.Context.MODE_PRIVATE).edit()
        .putString(app.audio2.AudioDownloader.KEY_MAN_URL, "http://localhost:${server.address.port}$prefix").commit()
    return server
}

/** The day's 5 AI chat questions are used up, so the chat shows its quota card and sends nothing. */
fun useUpTheDaysChatQuota() {
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    AppHelpers.setStringPref(context, "ai_chat_daily_quota_date", SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()))
    AppHelpers.setIntPref(context, 5, "ai_chat_daily_quota_used")
}
