package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.AdDebugUtils
import app.calendar.TaggedLambda
import app.theme.appColors
import app.ui.ActionInvoker

/**
 * The ad sources the debug picker offers; ActionInvoker kind 1 stores the chosen one as ad_debug_source. The code names
 * no list (and nothing reads the preference): these are the ad SDKs the app's own ad code loads (AdMob, AppLovin MAX,
 * Meta Audience Network), a guess.
 */
private val adSources = listOf("admob", "applovin", "meta")

/**
 * AdDebugUtils.showAdSourceList (ActionDispatcher2 kind 26 restarts it with its flags alone): the chosen source (read
 * from ad_debug_source) in the picker's frame AdSourceSettings, one menu item a source, each ActionInvoker kind 1
 * (store, show it, close the menu, toast "已选择: <source>").
 */
fun AdSourceList(composer: Composer) {
    val content: @Composable () -> Unit = { AdSourceListContent() }
    bible.show(composer, content)
}

@Composable
private fun AdSourceListContent() {
    val context = LocalContext.current
    val selected = remember { mutableStateOf(AppHelpers.getStringPref(context, "ad_debug_source", "").orEmpty()) }
    val expanded = remember { mutableStateOf(false) }
    val items: @Composable ColumnScope.() -> Unit = {
        for (source in adSources) {
            DropdownMenuItem(text = { Text(source) }, onClick = ActionInvoker(source, context, selected, expanded))
        }
    }
    AdDebugUtils.AdSourceSettings(selected, Modifier, expanded, { open: Boolean -> expanded.value = open }, items as ComposableLambda, currentComposer, 0)
}

/**
 * AdDebugUtils.AdSourceSettings(state, modifier, expanded, onExpandedChange, content), as TaggedLambda kind 1 restarts
 * it: the chosen source, a tap opens the list ([expanded]) of [content] under it (drawn in place: a material
 * DropdownMenu's popup never settled under Robolectric).
 */
fun AdSourceSettings(
    state: MutableState<*>,
    modifier: Modifier,
    expanded: MutableState<*>,
    onExpandedChange: Function1<*, *>,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1450873470)
    val body: @Composable () -> Unit = { AdSourceFrame(state, modifier, expanded, onExpandedChange, content) }
    bible.show(composer, body)
    composer.endRestartGroup()?.updateScope { c, _ ->
        TaggedLambda(state, modifier, expanded, onExpandedChange, content, changed, 1).invoke(c, changed or 1)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun AdSourceFrame(state: MutableState<*>, modifier: Modifier, expanded: MutableState<*>, onExpandedChange: Function1<*, *>, content: ComposableLambda) {
    val setExpanded = onExpandedChange as (Boolean) -> Any?
    Box(modifier) {
        Text(
            text = "ad_debug_source: ${state.value}",
            color = appColors().textPrimary,
            fontSize = 15.sp,
            modifier = Modifier.fillMaxWidth().clickable { setExpanded(expanded.value != true) }.padding(vertical = 14.dp)
        )
        if (expanded.value == true) {
            Column(Modifier.padding(top = 48.dp).background(appColors().popupBackground)) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
