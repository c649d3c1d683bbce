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
import app.analytics2.ComposeHelpers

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

/** Every node of the activity's Compose screen. */
fun nodes(activity: Activity): List<SemanticsNode> {
    val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    val found = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        found += node
        node.children.forEach(::walk)
    }
    walk((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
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
