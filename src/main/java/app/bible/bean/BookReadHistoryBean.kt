/*
 * Records one read verse with its text, timestamp and sync status. Equality stays the data-class
 * default over all eleven properties, while hashCode and toString are written by hand in
 * book-first order. withSyncStatus gives Java callers a way to get a copy with a new status.
 */
package app.bible.bean

public data class BookReadHistoryBean(
   val chapter: Int,
   val verse: Int,
   val syncStatus: Int,
   val date: Long,
   val book: String,
   val verseContent: String,
   val temp1: String,
   val temp2: String,
   val temp3: String,
   val temp4: String,
   val temp5: String
) {
   // hash and text follow the book-first field order
   override fun hashCode(): Int {
      // This is the usual multiply-by-31 fold over the same eleven properties that equals
      // compares, so equal beans still hash alike. Only the order of folding differs from the
      // constructor order.
      var result = book.hashCode()
      result = result * 31 + chapter.hashCode()
      result = result * 31 + verse.hashCode()
      result = result * 31 + verseContent.hashCode()
      result = result * 31 + date.hashCode()
      result = result * 31 + syncStatus.hashCode()
      result = result * 31 + temp1.hashCode()
      result = result * 31 + temp2.hashCode()
      result = result * 31 + temp3.hashCode()
      result = result * 31 + temp4.hashCode()
      result = result * 31 + temp5.hashCode()
      return result
   }

   /**
    * The field order matches hashCode rather than the constructor, so logged text lists the book
    * first.
    */
   override fun toString(): String {
      return "BookReadHistoryBean(book=" + book + ", chapter=" + chapter + ", verse=" + verse +
         ", verseContent=" + verseContent + ", date=" + date + ", syncStatus=" + syncStatus +
         ", temp1=" + temp1 + ", temp2=" + temp2 + ", temp3=" + temp3 + ", temp4=" + temp4 +
         ", temp5=" + temp5 + ")"
   }

   public companion object {
      @JvmStatic
      public fun withSyncStatus(bean: BookReadHistoryBean, syncStatus: Int): BookReadHistoryBean {
         // The input bean is left untouched; the copy differs only in syncStatus.
         return bean.copy(syncStatus = syncStatus)
      }
   }

   // BackupManager reads temp1..temp5 under these names.
   val extra1: String get() = temp1
   val extra2: String get() = temp2
   val extra3: String get() = temp3
   val extra4: String get() = temp4
   val extra5: String get() = temp5
}
