package app.bible.bean

/**
 * There are no defaults, so temp1 to temp5 must always be supplied.
 */
public data class BookReadBean(
   val book: String,
   val chapterCount: Int,
   val readChapters: String,
   val temp1: String,
   val temp2: String,
   val temp3: String,
   val temp4: String,
   val temp5: String
)
