/*
 * Per-book reading record with its chapter count, read chapters as one string and five spare
 * string fields, which extra1 to extra5 return unchanged.
 */
package app.bible.bean

public data class BookReadBean(
   val book: String,
   val chapterCount: Int,
   val readChapters: String,
   val temp1: String,
   val temp2: String,
   val temp3: String,
   val temp4: String,
   val temp5: String
) {
   // BackupManager reads temp1..temp5 under these names.
   val extra1: String get() = temp1
   val extra2: String get() = temp2
   val extra3: String get() = temp3
   val extra4: String get() = temp4
   val extra5: String get() = temp5
}
