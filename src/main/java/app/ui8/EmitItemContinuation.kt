/*
 * Emits the given WatchItem as the next value of currentVerseState.
 */
package app.ui8

import app.watch.WatchItem

suspend fun BibleViewModel.emitItem(
    item: WatchItem,
) {
    currentVerseState.emit(item)
}
