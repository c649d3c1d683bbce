package app.listing

/**
 * The download list's row and state under the names the first commit's download jobs use
 * (LoadItemsAction, UpdateItemsAction, RefreshItemAction, ToggleItem*): they are app.model's.
 */
typealias ListItem = app.model.ListItem

typealias ListStatus = app.model.LoadStatus

/** ListState(items, status = ...) as LoadItemsAction builds it. */
fun ListState(items: List<ListItem>, status: ListStatus): app.model.ListState = app.model.ListState(items, status)
