package app.state

/** The chat list's state as WarmUpCoroutine names it (scrollToItem(0, 0) is LazyListState's). */
typealias ScrollerState = androidx.compose.foundation.lazy.LazyListState
