/*
 * Immutable description of a book: full and short names, file name and its chapter list.
 */
package app.bible.bean

public data class BookInfoBean(
   val book: String = "",
   val shortBook: String = "",
   val bookFileName: String = "",
   val chapters: List<Int> = jb.v_2.a
)
