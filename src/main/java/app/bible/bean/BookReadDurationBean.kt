/*
 * One reading session with its date, duration, start and end times, an id and five spare string
 * fields, which extra1 to extra5 expose again.
 */
package app.bible.bean

public data class BookReadDurationBean(
   val id: Int,
   @JvmField
   val readDate: Int,
   val readDuration: Int,
   val startReadTime: Long,
   val endReadTime: Long,
   val temp1: String,
   val temp2: String,
   val temp3: String,
   val temp4: String,
   val temp5: String
) {
   /**
    * Builds a session that has no id yet: id becomes 0 and all five temp fields are set to empty
    * strings.
    */
   public constructor(readDate: Int, readDuration: Int, startReadTime: Long, endReadTime: Long) : this(
      0, readDate, readDuration, startReadTime, endReadTime, "", "", "", "", ""
   )

   // BackupManager reads temp1..temp5 under these names.
   val extra1: String get() = temp1
   val extra2: String get() = temp2
   val extra3: String get() = temp3
   val extra4: String get() = temp4
   val extra5: String get() = temp5
}
