package app.ui9

import androidx.compose.runtime.MutableState

/**
 * Does nothing while [firstVisible] is 0. Otherwise scrolls to [lastVisible] when [firstVisible]
 * is below half of [viewportSize], and to the item after it when not.
 */
suspend fun ScrollToCenterJob(
    viewportSize: MutableState<Int>,
    listState: E.D_2,
    firstVisible: MutableState<Int>,
    lastVisible: MutableState<Int>
) {
    if (firstVisible.value != 0) {
        // This halving is integer division. With viewportSize 9 the threshold is 4, so
        // firstVisible 3 targets lastVisible and 4 targets lastVisible + 1.
        if (firstVisible.value < viewportSize.value / 2) {
            listState.scrollToItem(lastVisible.value)
        } else {
            listState.scrollToItem(lastVisible.value + 1)
        }
    }
}
