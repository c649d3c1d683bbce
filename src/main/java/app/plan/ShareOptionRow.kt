package app.plan

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import app.action.OptionClickAction
import app.menu.MenuOption
import app.menu.MenuOptionContent
import app.modifier.clickableItem

/**
 * ItemRenderer's kind 5 (its last branch), moved here as its lines stand: app/plan/ItemRenderer.kt stays excluded (its
 * other kinds need some 38 names no file has, rows with no body anywhere among them) and calls this for that kind. One
 * share row under ItemRenderer's slot names: the option at [index], [source] the context, [callbacks] the text and
 * [arguments] what the pick reports to (its label); the click is ActionInvoker kind 11 (shareVerse).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ShareOptionRow(source: Any?, callbacks: Any?, arguments: Any?, index: Int) {
    // index must be a valid MenuOption ordinal; source must be a Context.
    val option = MenuOption.values()[index]
    val context = source as Context
    val text = callbacks as String
    val onResult = arguments as (String) -> Unit
    val onClick = remember(context, option, text, onResult) {
        OptionClickAction(context, option, text, onResult, 11)
    }
    ConstraintLayout(modifier = Modifier.clickableItem(onClick)) {
        MenuOptionContent(option)
    }
}
