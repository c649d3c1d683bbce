package app.ui8

/** The reader's picker steps (SelectionCallback moves on from a book pick to CHAPTERS, from a chapter pick to VERSES). */
enum class BookRefIndex {
    BOOKS,
    CHAPTERS,
    VERSES,
}
