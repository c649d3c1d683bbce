package app.bible.bean

/**
 * The list is a var, so hashCode changes when it is reassigned.
 */
public data class VerseShowSettingBean(
   var verseSettingBeans: List<VerseSetting>
)
