package app.ui9

/**
 * Scrolls [listState] to `layoutInfo.i() + itemOffset - 1` when [reverseLayout] is set,
 * otherwise to `layoutInfo.i()`.
 */
suspend fun ScrollToItemJob(
    reverseLayout: Boolean,
    listState: E.D_2,
    itemOffset: Int,
    layoutInfo: T.a0_2
) {
    if (reverseLayout) {
        // For example, i() 4 and itemOffset 3 scroll to index 6.
        listState.f(layoutInfo.i() + itemOffset - 1)
    } else {
        listState.f(layoutInfo.i())
    }
}
