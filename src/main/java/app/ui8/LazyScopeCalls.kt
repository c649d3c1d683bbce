package app.ui8

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

// LazyListScope/LazyGridScope's item and items as LazyListContentLambda calls them, with the shrunk
// ComposableLambda (b0.a_2, PageKeys2's keys) as the content: invoked through its own arity (a cast to a
// composable function type fails at run time, as Kotlin takes a multi-arity lambda for its first arity).

fun LazyListScope.item(content: ComposableLambda) = item { content.invoke(this, currentComposer, 0) }

fun LazyListScope.items(count: Int, itemContent: ComposableLambda) =
    items(count) { index -> itemContent.invoke(this, index, currentComposer, 0) }

fun LazyGridScope.items(count: Int, itemContent: ComposableLambda) =
    items(count) { index -> itemContent.invoke(this, index, currentComposer, 0) }
