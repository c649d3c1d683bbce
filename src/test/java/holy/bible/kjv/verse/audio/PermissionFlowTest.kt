/*
 * Checks the notification-permission flow by driving the real app UI under Robolectric. The test
 * first opens the permission panel's route and taps its button through the Compose semantics tree.
 * It then replays the settings screen's lifecycle by hand and reads each activity intent the app
 * starts. The started intents pile up in one queue on the shadow application. That queue is
 * drained before every check, so each check sees only the intents the step just before it started.
 */
package holy.bible.kjv.verse.audio

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.ui.splash.OpenNotificationPermissionGuideActivity
import holy.bible.kjv.verse.audio.ui.splash.OpenPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()


    /**
     * Walks the tree depth first, putting each node before its children: a root R with children A
     * (which holds A1) and B gives R, A, A1, B.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun tap(activity: Activity, text: String) {
        // This expects the content view to hold one ViewGroup whose first child is the Compose
        // root; any other nesting throws a ClassCastException.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The unmerged tree keeps each text on its own node; first() throws if no node shows the
        // text.
        var node: SemanticsNode? = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Text nodes often lack their own click action, so the walk climbs to the nearest
        // clickable ancestor; if none exists, node ends as null and the next line throws.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        run(1000)
    }

    /**
     * Robolectric returns null once the queue is empty, which ends the sequence, so each call
     * drains and returns every intent started since the last call.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(context).nextStartedActivity }.toList()

    @Test
    fun theNotificationPanelOpensTheGuideThenTheSettingsThenTheGuideAgain() {
        val activity = launchApp().get()
        // Throws away the intents started by launching, so the single() checks below see only the
        // ones this flow starts.
        started()
        ComposeUtils.navigateToRoute(62, "openNotification/FROM_OPEN_NOTIFICATION_PERMISSION", null)
        run(1000)
        assertEquals("openNotification/{type}", route())

        tap(activity, context.getString(R.string.permission_panel_open))
        assertTrue(route() != "openNotification/{type}")
        // single() fails unless exactly one started intent names the settings activity.
        val entry = started().single { it.component?.className == OpenPermissionActivity::class.java.name }
        assertEquals("from_open_notification_permission", entry.getStringExtra("from"))

        // First resume: the guide over the settings; the next resume: the app's notification
        // settings, and 500 ms later the guide again with its view.
        OpenPermissionActivity.guideShown = true
        val controller = Robolectric.buildActivity(OpenPermissionActivity::class.java, entry).setup()
        val guide = started().single()
        assertEquals(OpenNotificationPermissionGuideActivity::class.java.name, guide.component?.className)
        assertEquals(true, guide.getBooleanExtra("no_show_view", false))
        // The pause and resume give the activity its second resume.
        controller.pause().resume()
        val settings = started().single()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(context.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
        assertTrue(controller.get().isFinishing)
        // Waits past the 500 ms delay before the guide starts again.
        run(1000)
        val again = started().single()
        assertEquals(OpenNotificationPermissionGuideActivity::class.java.name, again.component?.className)
        assertEquals(false, again.getBooleanExtra("no_show_view", true))
    }
}
