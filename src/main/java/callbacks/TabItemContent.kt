package callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import tabs.TabItem

/**
 * A tab's content in the bottom bar (app/ui/ScreenComposable kind 4 builds it as the item's icon block, with the
 * app's language code, the tab and the tab's selected state): the tab's icon over its label, in the accent colour
 * while the tab is selected. The first commit has no body for it, and no art or label texts for the tabs, so the
 * icon is a plain placeholder and the labels are placeholder texts (res/values/strings_tabs.xml).
 */
fun TabItemContent(locale: String, tab: TabItem, state: MutableState<Any?>, kind: Int): @Composable () -> Unit = {
    val colors = LocalAppColors.current
    val color = if (state.value == true) colors.accent else colors.textSecondary
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(tab.icon), null, Modifier.size(24.dp), colorFilter = ColorFilter.tint(color))
        Text(stringResource(tab.label), color = color, fontSize = 11.sp)
    }
}
