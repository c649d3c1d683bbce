package app.bible.bean

import android.content.Context
import app.analytics.AppGlobals
import app.reminder2.BibleRepository
import kotlinx.coroutines.launch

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
) {
    /** Whether the entry is ticked in a settings list (not stored, not part of equality). */
    @Transient
    var isSelected: Boolean = false

    fun toggle() {
        isSelected = !isSelected
    }

    /** Stores this entry in verse_setting, off the main thread (AppGlobals' background scope). */
    fun saveTo(context: Context) {
        AppGlobals.scope.launch { BibleRepository.saveSettingsAsync(context, listOf(this@VerseSettingBean)) }
    }
}
