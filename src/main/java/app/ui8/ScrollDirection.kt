package app.ui8

/**
 * Direction the reader's chapter list moved, as TrackScrollPosition reports it (app.reader.ui):
 * UP or DOWN by the visible index, LAST_ITEM once the last item is on screen. IDEL is the state
 * before any scroll has been reported (ReaderComposables.6 starts from it).
 */
enum class ScrollDirection {
    IDEL,
    UP,
    DOWN,
    LAST_ITEM,
}
