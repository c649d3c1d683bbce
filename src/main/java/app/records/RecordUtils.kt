@file:Suppress("UNCHECKED_CAST")

package app.records

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose content the calendar's Java lambdas call as RecordUtils statics. */
object RecordUtils {
    /**
     * Placeholder (app.calendar.ComposeLambda kind 2): no such toggle is in the tree. A row that runs onClick when
     * tapped, with a switch showing checked that hands each change to onCheckedChange.
     */
    @JvmStatic
    fun ToggleContent(checked: Boolean, onClick: () -> Unit, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(Modifier.clickable(onClick = onClick)) {
                Switch(checked = checked, onCheckedChange = onCheckedChange)
            }
        }
        bible.show(composer, content)
    }

    /** A plan's detail (route plan_detail/{plan_type}): app.plan.PlanDetailPage. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RecordScreen(planType: String, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.plan.PlanDetailPage(planType) }
        bible.show(composer, content)
    }

    /** ComposeSetupLambda's default kind (no body in the first commit): its two actions as buttons, app.ui6.ActionPair (a guess from the call's parameters). */
    @JvmStatic
    @Composable
    fun ActionButtons(modifier: Modifier, first: () -> Unit, second: () -> Unit) = app.ui6.ActionPair(modifier, first, second)
}
