package app.ui8

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

// LazyListScope/LazyGridScope's item and items as LazyListContentLambda calls them, with the shrunk
// ComposableLambda (b0.a_2, PageKeys2's keys) as the content: handed on as the composable function it is.

@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(content: ComposableLambda) = item(content = content as @Composable LazyItemScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, itemContent: ComposableLambda) =
    items(count, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)

@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(count: Int, itemContent: ComposableLambda) =
    items(count, itemContent = itemContent as @Composable LazyGridItemScope.(Int) -> Unit)
