@file:JvmName("RoutePlaceholder")
@file:Suppress("UNCHECKED_CAST")

package app.flow

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Placeholder for a NavDestinationHandler route whose screen is not in the tree: the route's name and
 * the values the route hands the screen, one line each.
 */
fun routePlaceholder(composer: Composer, route: String, vararg values: Any?) {
    val content: @Composable () -> Unit = { Column { Text(route); values.forEach { Text(it.toString()) } } }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
