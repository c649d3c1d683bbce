@file:JvmName("ContextCallbackViews")
@file:Suppress("UNCHECKED_CAST")

package app.ads

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.ContentItem
import app.verse.VerseStyle

/** Placeholder: the row ContextCallback.ItemPair draws (ActionDispatcher3 kind 1); it shows both items' titles. */
fun ItemPair(first: ContentItem, second: ContentItem, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Row { Text(first.title); Text(second.title) } }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** Placeholder: the row ContextCallback.VerseStyleItem draws (ActionDispatcher3 kind 2); it shows the style's and the item's titles. */
fun VerseStyleItem(style: VerseStyle, item: ContentItem, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Row { Text(style.title); Text(item.title) } }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * Placeholder: the mine detail screen ContextCallback.MineDetailScreen draws (route mineDetail/{tabSelectedType}, PRAYER or
 * TIME; the view model is null there). No such screen is in the tree, so it shows the route's name and the tab type.
 */
fun MineDetailScreen(viewModel: app.calendar.CalendarViewModel?, navController: androidx.navigation.NavHostController, tabSelectedType: String, composer: Composer, changed: Int) =
    app.flow.routePlaceholder(composer, "mineDetail", tabSelectedType)
