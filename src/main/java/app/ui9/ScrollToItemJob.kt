package app.ui9

/**
 * Scrolls [listState] to `layoutInfo.intValue + itemOffset - 1` when [reverseLayout] is set,
 * otherwise to `layoutInfo.intValue`.
 */
suspend fun ScrollToItemJob(
    reverseLayout: Boolean,
    listState: E.D_2,
    itemOffset: Int,
    layoutInfo: T.a0_2
) {
    if (reverseLayout) {
        // For example, intValue 4 and itemOffset 3 scroll to index 6.
        listState.scrollToItem(layoutInfo.intValue + itemOffset - 1)
    } else {
        listState.scrollToItem(layoutInfo.intValue)
    }
}
