package app.state

/**
 * The reader's verse list state as ui8.BookSelectionCallback names it: it reads the first visible item's index and
 * scroll offset (LazyListState's; app.ui8.firstVisibleIndex/firstVisibleOffset).
 */
typealias SettingItem = androidx.compose.foundation.lazy.LazyListState
