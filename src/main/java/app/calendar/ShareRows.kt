package app.calendar

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.plan.ShareOptionRow
import app.ui9.ShareAction
import app.ui9.ShareRowHeader

/**
 * UiEventLambda's kind 22, moved here as its lines stand: app/calendar/UiEventLambda.kt stays excluded (its other kinds
 * need some 48 names no file has) and calls this for that kind. The share rows as a lazy list's content, built as
 * UiEventLambda(context, text, onResult, 22) is and run on the list's scope ([value]): ShareRowHeader, then one row per
 * ShareAction, ItemRenderer's kind 5 (ShareOptionRow) with [primary] the context, [secondary] the text, [tertiary] onResult.
 */
@Suppress("UNCHECKED_CAST")
fun shareRows(value: Any?, primary: Any?, secondary: Any?, tertiary: Any?): Any? {
    val scope = value as LazyListScope
    // The header comes before the share rows, unlike the other lists, which end with a
    // footer.
    scope.item(content = ShareRowHeader.content)
    val items = ShareAction.values()
    // ItemRenderer(context, text, onResult, 5) in a ComposableLambda there: its kind 5 is ShareOptionRow.
    val shareLauncher: @Composable LazyItemScope.(Int) -> Unit = { index ->
        ShareOptionRow(primary as Context, secondary as String, tertiary as (Any?) -> Any?, index)
    }
    scope.items(items.size, itemContent = shareLauncher)
    return Unit
}
