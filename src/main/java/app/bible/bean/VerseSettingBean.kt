package app.bible.bean

/**
 * Equality covers every field, so one verse differing only in updateTime or syncStatus is unequal.
 */
data class VerseSettingBean(
    val book: String,
    val chapter: Int,
    val verse: Int,
    val verseContent: String = "",// 经文内容
    val settingType: Int = 0,// 设置类型
    val settingValue: String = "",// 设置值
    val noteId: String = "",// 笔记Id
    val insertTime: Long = 0,
    val updateTime: Long = 0,
    val syncStatus: Int = 0,
    //预留字段
    val temp1: String = "",
    val temp2: String = "",
    val temp3: String = "",
    val temp4: String = "",
    val temp5: String = ""
)
