package app.ui9

/**
 * Does nothing while [firstVisible] is 0. Otherwise scrolls to [lastVisible] when [firstVisible]
 * is below half of [viewportSize], and to the item after it when not.
 */
suspend fun ScrollToCenterJob(
    viewportSize: T.W_2<Int>,
    listState: E.D_2,
    firstVisible: T.W_2<Int>,
    lastVisible: T.W_2<Int>
) {
    if (firstVisible.value != 0) {
        // This halving is integer division. With viewportSize 9 the threshold is 4, so
        // firstVisible 3 targets lastVisible and 4 targets lastVisible + 1.
        if (firstVisible.value < viewportSize.value / 2) {
            listState.f(lastVisible.value)
        } else {
            listState.f(lastVisible.value + 1)
        }
    }
}
