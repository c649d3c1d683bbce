/*
 * Display state for one chapter page, with a mutable read flag, verse selection, scroll offset and
 * verses.
 */
package app.bible.bean

public data class ChapterShowBean(
   val bookInfoBean: BookInfoBean = BookInfoBean(),
   val chapterPosition: Int = 0,
   var isRead: Boolean = false,
   var selectedVerse: Int = -1,
   var verseScrollOffset: Int = 0,
   var verses: List<VerseItem> = jb.v_2.a
) {
   /**
    * Copies the bean with new verses; isRead keeps its current value unless one is passed, and the
    * other fields carry over.
    */
   public fun copyWith(isRead: Boolean = this.isRead, verses: List<VerseItem>): ChapterShowBean {
      return this.copy(isRead = isRead, verses = verses)
   }
}
