/*
 * Steps back one index, switching and notifying only if isValidIndex accepts it.
 */
package app.plan

suspend fun PlanViewModel.decrementAndNotify(currentIndex: Int,
    onIndexChanged: (Int) -> Unit) {
    val nextIndex = currentIndex - 1
    if (!isValidIndex(nextIndex)) return
    switchToIndex(nextIndex)
    onIndexChanged(nextIndex)
}
