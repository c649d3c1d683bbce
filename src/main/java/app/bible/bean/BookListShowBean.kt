/*
 * Pairs a book's info with its reading progress for list display.
 */
package app.bible.bean

public data class BookListShowBean(
   val bookInfoBean: BookInfoBean,
   val readProgress: Int
)
