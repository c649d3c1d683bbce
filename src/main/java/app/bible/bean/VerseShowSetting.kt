package app.bible.bean

/**
 * The list is a var, so hashCode changes when it is reassigned.
 */
public data class VerseShowSetting(
   var verseSettingBeans: List<VerseSettingBean>
) {
   /** The list under the name the highlight grouping and its comparator read and write. */
   var verseSettings: List<VerseSettingBean>
      get() = verseSettingBeans
      set(value) {
         verseSettingBeans = value
      }

   /** The group's first verse (groups are never empty: each starts from one setting). */
   fun firstVerse(): VerseSettingBean = verseSettingBeans.first()
}

/**
 * One group of verse settings (a note's verses, or one marked verse). The screens and their Java restart lambdas
 * name it VerseShowSetting, a few frames VerseShowSettingBean: one class, the Java name being the class's.
 */
typealias VerseShowSettingBean = VerseShowSetting
